package unnamed;

/** Stand-in for Kotlin's function type (P) -> R (kotlin.jvm.functions.Function1) under the name the first commit uses. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
