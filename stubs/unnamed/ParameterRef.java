package unnamed;

/** Stands in for the kotlin.reflect constructor parameter a binding may hold. */
public interface ParameterRef {
}
