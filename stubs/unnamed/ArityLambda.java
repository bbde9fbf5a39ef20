package unnamed;

/** Stand-in for Kotlin Lambda base under the name the code uses; hands on to kotlin.jvm.internal.Lambda. */
public abstract class ArityLambda extends kotlin.jvm.internal.Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
