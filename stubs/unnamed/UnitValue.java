package unnamed;

/** Stand-in for kotlin.Unit under a name the code uses. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
