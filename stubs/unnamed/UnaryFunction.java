package unnamed;

/** Stand-in for Kotlin's function type of one argument under another name (raw, so a Kotlin function reference can be one). */
public interface UnaryFunction extends kotlin.jvm.functions.Function1 {
}
