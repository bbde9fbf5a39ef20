package unnamed;

/** Stand-in for the composition-locals map handed to a node; the stand-in nodes ignore it. */
public interface CompositionLocalMap {
}
