package unnamed;

/** Stand-in for kotlin.jvm.internal.Lambda (a function object of a given arity) under the name the first commit uses. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
