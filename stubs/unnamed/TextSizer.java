package unnamed;

/** Stand-in for a text measurer; the stand-in's TextView measures itself. */
public final class TextSizer {
}
