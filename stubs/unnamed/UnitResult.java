package unnamed;

/** Stand-in for kotlin.Unit under a name the code uses. */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();
}
