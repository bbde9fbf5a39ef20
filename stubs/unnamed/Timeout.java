package unnamed;

/** Stands in for okio.Timeout under the name the first commit uses; it is one. */
public class Timeout extends okio.Timeout {
}
