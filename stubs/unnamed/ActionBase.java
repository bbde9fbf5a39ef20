package unnamed;

/** Stand-in for a bound function reference base (kotlin.jvm.internal.FunctionReferenceImpl) under another name. */
public abstract class ActionBase extends BoundFunctionReference {
    public ActionBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
