package unnamed;

/** Stand-in for the layout node companion the code touches. */
public final class UiNodeFactory {
    public static final UiNodeFactory companion = new UiNodeFactory();
}
