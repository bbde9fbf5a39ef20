package unnamed;

/** Stand-in for a text field value: its text. */
public final class nx2 {
    public final String a;

    public nx2(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof nx2 && ((nx2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
