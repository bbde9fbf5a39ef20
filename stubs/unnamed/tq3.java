package unnamed;

/** Stand-in for kotlin.Unit under a name the code uses. */
public final class tq3 {
    public static final tq3 a = new tq3();
}
