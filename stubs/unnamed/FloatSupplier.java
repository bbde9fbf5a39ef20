package unnamed;

/** Stands in for Kotlin's function type () -> Float. */
public interface FloatSupplier {
    float invoke();
}
