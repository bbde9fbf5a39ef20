package unnamed;

/** Stand-in for a column arrangement type; x8 is the one class behind it. */
public interface VerticalArrangement {
}
