package unnamed;

/** Stand-in for the UI toolkit easing curves: the standard cubic-bezier (0.4, 0, 0.2, 1). */
public final class Easings {
    public static final Easings STANDARD = new Easings(0.4f, 0f, 0.2f, 1f);
    private final float a, b, c, d;

    public Easings(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }

    /** The eased value of fraction x: the curve's y where its x meets it (found by bisection). */
    public float transform(float x) {
        float lo = 0, hi = 1;
        for (int i = 0; i < 30; i++) {
            float t = (lo + hi) / 2;
            if (bezier(a, c, t) < x) lo = t;
            else hi = t;
        }
        return bezier(b, d, (lo + hi) / 2);
    }
}
