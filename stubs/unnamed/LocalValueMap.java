package unnamed;

/** Stand-in for the composition-locals map under another name. */
public interface LocalValueMap extends LocalsMap, LocalValues, CompositionLocalMap {
}
