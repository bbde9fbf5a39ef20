package unnamed;

/** Stand-in for a row arrangement type; Arrangement is the one class behind it. */
public interface HorizontalArrangement {
}
