package unnamed;

/** Stands in for kotlin.Unit under another name the first commit uses; it is Kotlin's. */
public final class UnitMarker {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitMarker() {
    }
}
