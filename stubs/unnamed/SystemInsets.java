package unnamed;

/** Stand-in for the window insets of a composition: the navigation bar. */
public final class SystemInsets {
    public final InsetSource bottomBar = new InsetSource();

    public static SystemInsets current(Composer composer) {
        return new SystemInsets();
    }
}
