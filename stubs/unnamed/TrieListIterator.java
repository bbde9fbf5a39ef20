package unnamed;

import kotlinx.collections.immutable.implementations.immutableList.TrieIterator;

/** Stands in for kotlinx.collections.immutable's vector trie iterator; hands on to it. */
public final class TrieListIterator extends IndexedListIterator {
    private final TrieIterator trie;

    public TrieListIterator(Object[] root, int index, int size, int height) {
        super(index, size);
        trie = new TrieIterator(root, index, size, height);
    }

    @Override
    public Object next() {
        Object element = trie.next();
        index = trie.nextIndex();
        return element;
    }

    @Override
    public Object previous() {
        Object element = trie.previous();
        index = trie.nextIndex();
        return element;
    }
}
