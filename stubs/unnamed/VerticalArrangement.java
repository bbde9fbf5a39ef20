package unnamed;

/** Stand-in for a column arrangement type; Arrangement is the one class behind it. */
public interface VerticalArrangement {
}
