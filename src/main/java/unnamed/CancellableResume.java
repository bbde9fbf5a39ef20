/*
 * Resumes a wrapped coroutine continuation at most once, coordinating with the suspending caller
 * through an int decision field. The static block finds that field's memory offset once, and
 * tryResume reads and swaps the field at that offset through Unsafe. resumeWith forwards every
 * completion to tryResume, so the caller's side and the resuming side meet only through that
 * field.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import sun.misc.Unsafe;

public final class CancellableResume extends ScopeCoroutine {
    public static final long decisionOffset;

    static {
        try {
            // Class initialisation fails if the volatile field below is renamed or removed,
            // because every later read uses this offset.
            decisionOffset = UnsafeAccess.UNSAFE.objectFieldOffset(CancellableResume.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable thrown) {
            // Rethrows the reflection failure, for example NoSuchFieldException, without declaring
            // it, which aborts loading of the class.
            throw sneakyThrow(thrown);
        }
    }

    private volatile int _decision$volatile;
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public CancellableResume(Continuation uCont, CoroutineContext context) {
        super(uCont, context);
    }

    // Decision 1 means the caller already suspended, so the continuation is resumed here;
    // decision 0 is switched to 2 so the caller picks up the result without suspending.
    @Override
    public final void tryResume(Object result) {
        Unsafe unsafe;
        long offset;
        // The loop repeats when the compare-and-swap from 0 to 2 fails, meaning another thread
        // changed the decision between the read and the swap.
        do {
            unsafe = UnsafeAccess.UNSAFE;
            offset = decisionOffset;
            int intVolatile = unsafe.getIntVolatile(this, offset);
            if (intVolatile != 0) {
                if (intVolatile == 1) {
                    // The result is wrapped by ShapeDrawing.toResult before it reaches the
                    // continuation that SharedUtils.intercepted returns for uCont.
                    Objects2.resumeWithResult(SharedUtils.intercepted(this.uCont), ShapeDrawing.toResult(result));
                    return;
                }
                Throws.illegalState("Already resumed");
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
    }

    @Override
    public final void resumeWith(Object obj) {
        tryResume(obj);
    }
}
