package unnamed;

/** Stand-in for kotlin.jvm.internal.Lambda under its shortened name; the same as LambdaBase. */
public abstract class mv3 extends LambdaBase {
    public mv3(int arity) {
        super(arity);
    }
}
