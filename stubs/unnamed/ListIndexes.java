package unnamed;

import java.util.List;

/** The index checks of IndexMapping under the names CheckedArrayList calls. */
public final class ListIndexes {
    private ListIndexes() {
    }

    public static int toElementIndex(int index, List list) {
        return IndexMapping.mapElementIndex(index, list);
    }

    public static int toPositionIndex(int index, List list) {
        return IndexMapping.mapPositionIndex(index, list);
    }
}
