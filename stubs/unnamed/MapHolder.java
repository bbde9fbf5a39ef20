package unnamed;

/** Holds the map a SavedStateMap is restored from. */
public final class MapHolder {
    public ListMap map;
}
