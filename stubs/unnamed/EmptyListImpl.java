package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Stand-in for kotlin.collections.EmptyList under the name the first commit uses. */
public final class EmptyListImpl extends AbstractList implements RandomAccess {
    public static final EmptyListImpl INSTANCE = new EmptyListImpl();

    private EmptyListImpl() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
