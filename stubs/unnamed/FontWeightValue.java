package unnamed;

/** Stand-in for a font weight under another name; FontWeight is the one class behind it. */
public interface FontWeightValue {
    FontWeightValue STRONG = FontWeight.BOLD;
}
