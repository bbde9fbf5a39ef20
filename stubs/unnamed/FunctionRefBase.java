package unnamed;

/** Stand-in for Kotlin's FunctionReferenceImpl under the name the first commit uses; it is one. */
public abstract class FunctionRefBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    protected FunctionRefBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
