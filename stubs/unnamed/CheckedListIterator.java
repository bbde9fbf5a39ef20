package unnamed;

/** The iterator of a CheckedArrayList: a ListIteratorView that changes the backing list. */
public final class CheckedListIterator extends ListIteratorView {
    public CheckedListIterator(byte kind) {
        super(kind);
    }
}
