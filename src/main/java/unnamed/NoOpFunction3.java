/*
 * A single shared three-argument function that ignores its arguments and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class NoOpFunction3 extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    /**
     * The 3 passed to Lambda is the function's arity.
     */
    public static final NoOpFunction3 INSTANCE = new NoOpFunction3(3);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return kotlin.Unit.INSTANCE;
    }

    public NoOpFunction3(int i) {
        super(i);
    }
}
