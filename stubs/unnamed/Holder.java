package unnamed;

/** Stand-in for the text field's layout holder: where the field is laid out. */
public final class Holder {
    public LayoutCoordinates coordinates;
}
