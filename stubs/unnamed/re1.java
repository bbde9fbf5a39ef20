package unnamed;

/** Stand-in for kotlin.jvm.internal.Lambda under its shortened name; the same as LambdaBase. */
public abstract class re1 extends LambdaBase {
    public re1(int arity) {
        super(arity);
    }
}
