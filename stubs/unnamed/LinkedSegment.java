package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for kotlinx.coroutines' Segment: a node of the channel's segment list that counts its
 * cleaned slots; once every slot is cleaned and no pointer holds it, it is removed.
 */
public abstract class LinkedSegment {
    public final long id;
    public final LinkedSegment previous;
    public final AtomicInteger pointers;
    public final AtomicInteger cleanedSlots = new AtomicInteger();

    public LinkedSegment(long id, LinkedSegment previous, int pointers) {
        this.id = id;
        this.previous = previous;
        this.pointers = new AtomicInteger(pointers);
    }

    public abstract int getSlotCount();

    public abstract void onCancellation(int index, ContextRef context);

    public final void onSlotCleaned() {
        // Here the cleaned slot is only counted; kotlinx.coroutines' Segment also unlinks itself
        // once its last slot is cleaned.
        cleanedSlots.incrementAndGet();
    }

    public final boolean isRemoved() {
        return cleanedSlots.get() == getSlotCount() && pointers.get() == 0;
    }
}
