package unnamed;

/** Stand-in for Compose UI's Placeable as a measure pass returns it. */
public class Measurement extends PlacedItem {
}
