package unnamed;

/** Stand-in for Compose UI's Placeable.PlacementScope: places a measured item at a position in its parent. */
public class Drawer {
    public static void draw(Drawer scope, PlacedItem item, int x, int y) {
        item.placeAt(x, y);
    }
}
