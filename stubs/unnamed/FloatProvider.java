package unnamed;

/** Stands in for Kotlin's function type of no arguments, () -> Any?. */
public interface FloatProvider extends kotlin.jvm.functions.Function0<Object> {
}
