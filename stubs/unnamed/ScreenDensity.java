package unnamed;

/** Stand-in for the UI toolkit Density: pixels per dp. */
public final class ScreenDensity {
    public final float density;

    public ScreenDensity(float density) {
        this.density = density;
    }

    public float dpToPx(float dp) {
        return dp * density;
    }

    public float pxToDp(int px) {
        return px / density;
    }
}
