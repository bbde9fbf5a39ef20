package unnamed;

import java.util.List;

/** Index checks of a list view: an element index is below size, a position index at most size. */
public final class IndexMapping {
    private IndexMapping() {
    }

    public static int mapElementIndex(int index, List list) {
        if (index < 0 || index >= list.size()) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + (list.size() - 1) + "].");
        }
        return index;
    }

    public static int mapPositionIndex(int index, List list) {
        if (index < 0 || index > list.size()) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + list.size() + "].");
        }
        return index;
    }
}
