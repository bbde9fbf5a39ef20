package unnamed;

/** Stand-in for Kotlin's function type of no arguments under its shortened name. */
public interface o52 extends kotlin.jvm.functions.Function0<Object> {
}
