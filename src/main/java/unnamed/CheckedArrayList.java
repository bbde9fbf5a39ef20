/*
 * Exposes an ArrayList through the Kotlin mutable-list base class, passing each call to the
 * wrapped list after its index goes through ListIndexes. Insertion and iterator start positions
 * use toPositionIndex, while get, set and remove use toElementIndex. Both iterator() and the
 * no-argument listIterator() start at position 0 and return a CheckedListIterator tied to this
 * wrapper and to the backing list's own iterator.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class CheckedArrayList extends kotlin.collections.AbstractMutableList {
   /**
    * Backing list given to the constructor and stored as is, so changes through either reference
    * show up in both.
    */
   public final ArrayList items;

   public CheckedArrayList(ArrayList items) {
      this.items = items;
   }

   @Override
   public void add(int index, Object element) {
      this.items.add(ListIndexes.toPositionIndex(index, this), element);
   }

   @Override
   public int getSize() {
      return this.items.size();
   }

   @Override
   public Object removeAt(int index) {
      return this.items.remove(ListIndexes.toElementIndex(index, this));
   }

   @Override
   public void clear() {
      this.items.clear();
   }

   @Override
   public Object get(int index) {
      return this.items.get(ListIndexes.toElementIndex(index, this));
   }

   @Override
   public Iterator iterator() {
      return this.listIterator(0);
   }

   @Override
   public ListIterator listIterator(int index) {
      CheckedListIterator iterator = new CheckedListIterator((byte) 0);
      iterator.owner = this;
      iterator.delegate = this.items.listIterator(ListIndexes.toPositionIndex(index, this));
      // publish the iterator's fields before it escapes
      VarHandle.storeStoreFence();
      return iterator;
   }

   @Override
   public Object set(int index, Object element) {
      return this.items.set(ListIndexes.toElementIndex(index, this), element);
   }

   @Override
   public ListIterator listIterator() {
      return this.listIterator(0);
   }
}
