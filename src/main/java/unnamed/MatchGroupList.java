/*
 * Presents either the capture groups of a regex match or a backing list as a read-only Kotlin
 * list, choosing its behavior on each call by the kind byte. Size, element access and the search
 * methods read the source directly. For list sources, indexes pass through IndexMapping before
 * they reach the backing list, and iterators are ListIteratorView wrappers around the backing
 * list's own iterator.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// Kind 0 wraps the groups of a regex match, kind 1 wraps a list.
public final class MatchGroupList extends kotlin.collections.AbstractList {
    /**
     * Must be set after construction: a RegexMatch for kind 0 and a List otherwise, or the casts
     * throw ClassCastException.
     */
    public Object source;
    public final byte kind;

    public MatchGroupList(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int getSize() {
        switch(this.kind) {
            case 0: {
                // Group 0 is the whole match, so a pattern with two groups gives a size of 3.
                return ((RegexMatch)this.source).matcher.groupCount() + 1;
            }
            default: {
                return ((List)this.source).size();
            }
        }
    }

    @Override
    public boolean contains(Object element) {
        switch(this.kind) {
            case 0: {
                // Every element is a String, so any other type returns false at once without
                // scanning.
                return element instanceof String ? super.contains(((String)element)) : false;
            }
            default: {
                return super.contains(element);
            }
        }
    }

    @Override
    public final Object get(int index) {
        switch(this.kind) {
            case 0: {
                String group = ((RegexMatch)this.source).matcher.group(index);
                // An unmatched optional group yields null from the matcher and is returned as an
                // empty string, so elements are never null.
                return group == null ? "" : group;
            }
            default: {
                return ((List)this.source).get(IndexMapping.mapElementIndex(index, this));
            }
        }
    }

    @Override
    public int indexOf(Object element) {
        switch(this.kind) {
            case 0: {
                return element instanceof String ? super.indexOf(((String)element)) : -1;
            }
            default: {
                return super.indexOf(element);
            }
        }
    }

    @Override
    public Iterator iterator() {
        switch(this.kind) {
            case 1: {
                return this.listIterator(0);
            }
            default: {
                return super.iterator();
            }
        }
    }

    @Override
    public int lastIndexOf(Object element) {
        switch(this.kind) {
            case 0: {
                return element instanceof String ? super.lastIndexOf(((String)element)) : -1;
            }
            default: {
                return super.lastIndexOf(element);
            }
        }
    }

    @Override
    public ListIterator listIterator(int index) {
        switch(this.kind) {
            case 1: {
                ListIteratorView iteratorView = new ListIteratorView((byte) 1);
                iteratorView.owner = this;
                iteratorView.delegate = ((List)this.source).listIterator(IndexMapping.mapPositionIndex(index, this));
                // Keeps the stores to owner and delegate ordered before the view is handed to the
                // caller.
                VarHandle.storeStoreFence();
                return iteratorView;
            }
            default: {
                return super.listIterator(index);
            }
        }
    }

    @Override
    public ListIterator listIterator() {
        switch(this.kind) {
            case 1: {
                return this.listIterator(0);
            }
            default: {
                return super.listIterator();
            }
        }
    }
}
