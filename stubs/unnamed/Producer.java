package unnamed;

/** Stand-in for Kotlin's function type () -> R under another name the first commit uses; the same as FloatProvider. */
public interface Producer extends FloatProvider {
}
