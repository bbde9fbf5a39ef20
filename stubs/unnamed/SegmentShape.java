package unnamed;

/** Stand-in for the shape of an item in a segmented list (the stand-in rounds every item alike). */
public final class SegmentShape {
}
