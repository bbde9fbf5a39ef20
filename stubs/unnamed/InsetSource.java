package unnamed;

/** Stand-in for a window inset (here the navigation bar): the stand-in window has no system bars. */
public final class InsetSource {
    public int bottomPixels(ScreenDensity density) {
        return 0;
    }
}
