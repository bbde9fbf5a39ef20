package unnamed;

/** Stand-in for the UI toolkit's vector image: a named image of a given size. */
public class ImageVector implements VectorIcon {
    public final String name;

    public ImageVector(String name) {
        this.name = name;
    }
}
