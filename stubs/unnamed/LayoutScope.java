package unnamed;

/** Stand-in for the row, column and box scopes given to content: one object under all their names. */
public final class LayoutScope implements ColumnScope, LazyItemScope, Scope, WeightModifier, ContentScope {
    public static final LayoutScope INSTANCE = new LayoutScope();
}
