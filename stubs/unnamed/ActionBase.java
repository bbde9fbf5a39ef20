package unnamed;

/** Stand-in for a bound function reference base (kotlin.jvm.internal.FunctionReferenceImpl): the receiver it calls on, and its name. */
public abstract class ActionBase {
    protected final Object receiver;
    public final String name;

    public ActionBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.name = name;
    }
}
