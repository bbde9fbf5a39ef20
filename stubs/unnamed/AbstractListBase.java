package unnamed;

import java.util.AbstractList;

/** Stands in for kotlin.collections.AbstractList: a read-only list whose size is getSize(). */
public abstract class AbstractListBase extends AbstractList implements KMarkers {
    public AbstractListBase(int unused) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
