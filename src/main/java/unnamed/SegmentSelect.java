/*
 * A click handler that stores whichever segment it receives in selectionState, so anything reading
 * that state follows the new selection.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Selecting a segment of a translation (tags 13 and 21): the segment goes to the selection state. */
public final class SegmentSelect implements Function1 {
    public final byte tag;
    public MutableState selectionState;

    public SegmentSelect(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object segment) {
        selectionState.setValue(segment);
        return kotlin.Unit.INSTANCE;
    }
}
