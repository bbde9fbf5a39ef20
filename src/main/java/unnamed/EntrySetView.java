/*
 * Read-only set view over a HashTrieMap whose behaviour depends on the kind byte. Kind 0 treats
 * elements as map entries; any other kind treats them as keys. Size is always the map's count.
 * Iteration starts a TrieIterator at the map's root with eight cursors, each set to the mode for
 * the view's kind. Membership is answered by lookups in the map rather than by walking it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends kotlin.collections.AbstractSet {
   /**
    * Fixed at construction; 0 selects entry semantics and any other value key semantics in
    * iterator and contains.
    */
   public final byte kind;
   public HashTrieMap map;

   public EntrySetView(IndexedViewMap map, byte kind) {
      this.kind = kind;
      this.map = (HashTrieMap) map;
   }

   @Override
   public final Iterator iterator() {
      byte kind = this.kind;
      int index = 0;
      switch (kind) {
         case 0: {
            Node2 root = map.root;
            // getClass() on a null root throws NullPointerException here, before any cursor is
            // built.
            root.getClass();
            // Eight cursors are built, each tagged with mode 0 for the entry view; the default
            // branch tags them with mode 1 instead.
            NodePath[] paths = new NodePath[8];
            for (int i = 0; i < 8; i++) {
               paths[i] = new NodeCursor((byte) 0);
            }

            return new TrieIterator(root, paths);
         }
         default: {
            Node2 root = map.root;
            root.getClass();
            NodePath[] paths = new NodePath[8];
            for (; index < 8; index++) {
               paths[index] = new NodeCursor((byte) 1);
            }

            return new TrieIterator(root, paths);
         }
      }
   }

   @Override
   public final int getSize() {
      // Both kinds report the same count, since an entry view and a key view of one map hold one
      // element per key.
      switch (kind) {
         case 0:
            return map.count;
         default:
            return map.count;
      }
   }

   @Override
   public final boolean contains(Object o) {
      switch (kind) {
         case 0:
            if (o instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry) o;
               HashTrieMap map = this.map;
               Object value = map.get(entry.getKey());
               // A non-null stored value decides by equals. Otherwise the entry matches only if
               // its value is null and the key is present. For example, (k, null) matches when k
               // is stored with null but not when k is absent.
               if (value != null) {
                  return value.equals(entry.getValue());
               }

               if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                  return true;
               }
            }

            return false;
         default:
            // Any other kind tests the object as a key only.
            return this.map.containsKey(o);
      }
   }
}
