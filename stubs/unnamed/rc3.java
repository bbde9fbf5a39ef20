package unnamed;

/** Stand-in for the text alignment value (3 is centre). */
public final class rc3 {
    public final int a;

    private rc3(int a) {
        this.a = a;
    }

    public static rc3 a(int value) {
        return new rc3(value);
    }
}
