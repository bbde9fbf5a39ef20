package unnamed;

/** Stand-in for Compose UI's Placeable: a measured size and the position its parent placed it at. */
public class PlacedItem {
    public int width;
    public int height;
    public int x;
    public int y;

    public void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
