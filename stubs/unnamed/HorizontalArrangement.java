package unnamed;

/** Stand-in for a row arrangement type; x8 is the one class behind it. */
public interface HorizontalArrangement {
}
