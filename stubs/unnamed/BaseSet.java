package unnamed;

import java.util.AbstractSet;

/** Stands in for kotlin.collections.AbstractSet: a read-only set whose size is elementCount(). */
public abstract class BaseSet extends AbstractSet implements KMarkers {
    public abstract int elementCount();

    @Override
    public final int size() {
        return elementCount();
    }
}
