package unnamed;

/** Stand-in for a UI toolkit argument type, passed through. */
public interface RenderLayer {
}
