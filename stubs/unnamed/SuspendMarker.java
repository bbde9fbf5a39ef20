package unnamed;

/** Stands in for kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED under another name; the same as f40's. */
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = f40.COROUTINE_SUSPENDED;

    private SuspendMarker() {
    }
}
