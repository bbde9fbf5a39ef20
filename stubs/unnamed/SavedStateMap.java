package unnamed;

/** Saved values restored from a parcel: string keys to lists of values. */
public final class SavedStateMap {
    public final ListMap values;

    public SavedStateMap(MapHolder holder) {
        this.values = holder.map;
    }
}
