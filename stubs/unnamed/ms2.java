package unnamed;

/** Stand-in for a rounded shape: its corner radius in dp. */
public final class ms2 {
    public final float radius;

    public ms2(float radius) {
        this.radius = radius;
    }
}
