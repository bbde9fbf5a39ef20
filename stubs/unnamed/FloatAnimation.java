package unnamed;

/** Stand-in for an infinite float animation's state: the value it shows now. */
public interface FloatAnimation extends ReadableState {
}
