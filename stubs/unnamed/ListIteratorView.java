package unnamed;

import java.util.List;
import java.util.ListIterator;

/** A list view's iterator over its source's own iterator: kind 0 changes the source, kind 1 is read-only. */
public class ListIteratorView implements ListIterator {
    public final byte kind;
    public List owner;
    public ListIterator delegate;

    public ListIteratorView(byte kind) {
        this.kind = kind;
    }

    public boolean hasNext() {
        return delegate.hasNext();
    }

    public Object next() {
        return delegate.next();
    }

    public boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    public Object previous() {
        return delegate.previous();
    }

    public int nextIndex() {
        return delegate.nextIndex();
    }

    public int previousIndex() {
        return delegate.previousIndex();
    }

    public void remove() {
        writable().remove();
    }

    public void set(Object element) {
        writable().set(element);
    }

    public void add(Object element) {
        writable().add(element);
    }

    private ListIterator writable() {
        if (kind != 0) throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        return delegate;
    }
}
