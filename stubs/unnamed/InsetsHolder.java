package unnamed;

/** Stand-in for the window-insets holder cache the code touches. */
public final class InsetsHolder {
    public static final java.util.WeakHashMap<Object, SystemInsets> instances = new java.util.WeakHashMap<>();
}
