package unnamed;

/** Stand-in for Kotlin Lambda base under the name the code uses; the same as LambdaBase, handing on to kotlin.jvm.internal.Lambda. */
public abstract class ArityLambda extends LambdaBase {
    public ArityLambda(int arity) {
        super(arity);
    }
}
