package unnamed;

/** Stand-in for Kotlin's NoWhenBranchMatchedException thrower. */
public final class CoroutineGuard {
    public static void unreachable() {
        // Throws IllegalStateException, unlike Kotlin's NoWhenBranchMatchedException.
        throw new IllegalStateException("no branch matched");
    }
}
