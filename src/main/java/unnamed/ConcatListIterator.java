/*
 * Walks a list made of a trie-backed prefix followed by a flat buffer array. Positions below
 * prefix.size come from the prefix iterator, and later ones come from buffer at index minus prefix
 * size. The shared index moves in step with whichever source is read.
 */
package unnamed;

public final class ConcatListIterator extends IndexedListIterator {
    public TrieListIterator prefix;
    public Object[] buffer;

    @Override
    public final Object next() {
        if (hasNext()) {
            TrieListIterator prefix = this.prefix;
            if (prefix.hasNext()) {
                this.index++;
                return prefix.next();
            }

            // Example: with prefix.size 4 and index 5, this returns buffer[1] and leaves index at
            // 6.
            return this.buffer[this.index++ - prefix.size];
        }

        Failures.noSuchElement();

        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int current = this.index;
            TrieListIterator prefix = this.prefix;
            int prefixSize = prefix.size;

            // Only positions strictly past the prefix are read from buffer, so stepping back from
            // index equal to prefix.size goes into the prefix iterator.
            if (current > prefixSize) {
                Object[] buffer = this.buffer;
                current--;
                this.index = current;
                return buffer[current - prefixSize];
            }
            this.index = current - 1;
            return prefix.previous();
        }

        Failures.noSuchElement();
        return null;
    }

    public ConcatListIterator(int index, int size) {
        super(index, size);
    }
}
