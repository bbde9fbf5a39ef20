/*
 * Holds one segment of a channel's cells in a single atomic array, keeping each cell's element at
 * index 2*i and its state at index 2*i+1. Cancellation arrives with an index that is shifted by
 * the segment size for receivers. onCancellation removes that shift and swaps a waiting state for
 * an interrupted marker by compare-and-set. It then clears the element and calls completeSlot,
 * which reports the cell's global number to the channel for senders only, then marks the slot
 * cleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends LinkedSegment {
   public final ChannelCore channel;
   public final AtomicReferenceArray states;

   public ChannelSegment(long id, ChannelSegment previous, ChannelCore channel, int pointers) {
      super(id, previous, pointers);
      this.channel = channel;
      // Twice SEGMENT_SIZE entries, so each cell has one element entry and one state entry side by
      // side.
      this.states = new AtomicReferenceArray(ChannelSymbols.SEGMENT_SIZE * 2);
   }

   @Override
   public int getSlotCount() {
      return ChannelSymbols.SEGMENT_SIZE;
   }

   @Override
   public void onCancellation(int index, ContextRef context) {
      int size = ChannelSymbols.SEGMENT_SIZE;
      boolean isReceiver;
      if (index >= size) {
         isReceiver = true;
      } else {
         isReceiver = false;
      }

      if (isReceiver) {
         // With a segment size of S, index S+3 becomes receiver cell 3, while index 3 alone is
         // sender cell 3.
         index -= size;
      }

      this.states.get(2 * index);

      while (true) {
         Object s = this.getState(index);
         if (!(s instanceof Waiter) && !(s instanceof WaiterWithExpansion)) {
            // Already interrupted by another path, so only the element is left to clear and the
            // slot is not completed again.
            if (s == ChannelSymbols.INTERRUPTED_RECEIVER || s == ChannelSymbols.INTERRUPTED_SENDER) {
               this.setElement(index, null);
               return;
            }

            if (s != ChannelSymbols.RESUMING && s != ChannelSymbols.RESUMING_BY_EXPANSION) {
               if (s == ChannelSymbols.DONE || s == ChannelSymbols.BUFFERED || s == ChannelSymbols.CLOSED) {
                  return;
               }

               Checks.failUnexpected("unexpected state: ", s);
               return;
            }
            // another party is resuming this cell; retry until it settles
         } else {
            // A failed compare-and-set means the state changed concurrently, so the loop re-reads
            // it and decides again.
            if (!this.casState(index, s, isReceiver ? ChannelSymbols.INTERRUPTED_RECEIVER : ChannelSymbols.INTERRUPTED_SENDER)) {
               continue;
            }

            this.setElement(index, null);
            // Only a sender's cancellation notifies the channel; a receiver's only cleans the
            // slot.
            this.completeSlot(index, !isReceiver);
            return;
         }
      }
   }

   public final boolean casState(int index, Object expected, Object update) {
      return this.states.compareAndSet(2 * index + 1, expected, update);
   }

   public final Object getState(int index) {
      return this.states.get(2 * index + 1);
   }

   public final void completeSlot(int index, boolean notifyChannel) {
      if (notifyChannel) {
         ChannelCore channel = this.channel;
         long size = ChannelSymbols.SEGMENT_SIZE;
         // Global cell number is segment id times cells per segment plus local index: id 2 with
         // size S and index 5 gives 2S+5.
         channel.onCellCancelled(this.id * size + index);
      }

      this.onSlotCleaned();
   }

   public final void setElement(int index, Object element) {
      this.states.set(2 * index, element);
   }

   public final void setState(int index, Object state) {
      this.states.set(2 * index + 1, state);
   }
}
