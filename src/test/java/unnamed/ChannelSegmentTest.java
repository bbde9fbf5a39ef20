/*
 * Tests the cancellation path of a channel segment and a polling loop that feeds an emitter.
 * Cancelling a slot marks it interrupted, drops its element, reports the cell to the callback only
 * for a sender, and counts the slot as cleaned. Polling keeps calling the supplier while no emit
 * suspends, until the supplier yields null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class ChannelSegmentTest {
    @Test
    public void cancelledSlotIsCleaned() {
        List<Long> cancelledCells = new ArrayList<>();
        ChannelSegment segment = new ChannelSegment(3, null, cancelledCells::add, 0);
        segment.setElement(5, "sent");
        segment.setState(5, new Waiter() {});
        // Slot 5 of segment 3 is reported as cell 101 rather than as the slot index, and the
        // element held in states at position 10, twice the slot, is cleared.
        segment.onCancellation(5, null);
        assertSame(ChannelSymbols.INTERRUPTED_SENDER, segment.getState(5));
        assertNull(segment.states.get(10));
        assertEquals(List.of(101L), cancelledCells);

        segment.setState(6, new Waiter() {});
        // Adding SEGMENT_SIZE to the index marks a receiver's cancellation of slot 6: the callback
        // is not called again, but the cleaned count still grows to 2.
        segment.onCancellation(ChannelSymbols.SEGMENT_SIZE + 6, null);
        assertSame(ChannelSymbols.INTERRUPTED_RECEIVER, segment.getState(6));
        assertEquals(1, cancelledCells.size());
        assertEquals(2, segment.cleanedSlots.get());
    }

    @Test
    public void pollingGoesOnWhenAnEmitDoesNotSuspend() {
        Iterator<Object> values = List.<Object>of("a", "b").iterator();
        List<Object> emitted = new ArrayList<>();
        // The supplier returns null once both values are used, which ends the loop with Unit.
        PollingContinuation polling = new PollingContinuation(() -> values.hasNext() ? values.next() : null, null);
        Object result = polling.invoke((Emitter) (continuation, value) -> emitted.add(value), new kotlin.coroutines.Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
        assertSame(Unit.INSTANCE, result);
        assertEquals(List.of("a", "b"), emitted);
    }
}
