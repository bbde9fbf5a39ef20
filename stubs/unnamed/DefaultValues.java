package unnamed;

/** The defaults ModuleDefaults shares. */
public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();

    private DefaultValues() {
    }
}
