package unnamed;

import java.util.AbstractList;

/** Stands in for kotlin.collections.AbstractMutableList: size is getSize(), remove(int) is removeAt. */
public abstract class BaseMutableList extends AbstractList {
    public BaseMutableList(int unused) {
    }

    public abstract int getSize();

    public abstract Object removeAt(int index);

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }
}
