package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Stands in for Kotlin's coroutine intrinsics under the name the first commit uses; hands on to them. */
public final class SharedUtils {
    private SharedUtils() {
    }

    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
