package unnamed;

/** Stand-in for Kotlin's function type (P) -> R under another name. */
public interface Lambda1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
