package unnamed;

/** Stand-in for PaddingValues given to a scaffold body: its bottom padding in dp. */
public interface InsetValues {
    float bottomInset();
}
