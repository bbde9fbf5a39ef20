package unnamed;

/** Stand-in for a composable content type, passed through. */
public interface ContentBuilder {
}
