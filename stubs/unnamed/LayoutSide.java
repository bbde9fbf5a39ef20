package unnamed;

/** Stand-in for the UI toolkit LayoutDirection. */
public enum LayoutSide {
    Ltr, Rtl
}
