/*
 * One Function1 whose behaviour is picked by the variant byte given at construction, each case
 * acting on the Owner in state, which must be set before invoke. Variant 0 stores layout
 * coordinates on the owner's holder if it has one. Variant 1 handles a text change, and variants 2
 * and 3 dispatch an event payload. Any other value writes a Boolean to focused. Every case returns
 * Unit except 3, which returns the dispatcher's result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateHandler implements Function1 {
    public Owner state;
    public final byte variant;

    public StateUpdateHandler(byte b) {
        this.variant = b;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Owner owner = this.state;
        switch (variant) {
            case 0:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                Holder holder = owner.getHolder();
                if (holder != null) {
                    holder.coordinates = layoutCoordinates;
                    return unit;
                }
                return unit;
            case 1:
                MutableState mutableState = owner.expanded;
                Change change = (Change) obj;
                TextSnapshot current = owner.current;
                // When the changed text differs from the current snapshot's text (null without a
                // snapshot), mode resets to None and expanded is cleared if set, otherwise
                // visible. Offsets are zeroed, onChange called and the session refreshed on every
                // change.
                if (!ObjectUtils.areEqual(change.value.text, current != null ? current.text : null)) {
                    owner.mode.setValue(Mode.None);
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        mutableState.setValue(Boolean.FALSE);
                    } else {
                        owner.visible.setValue(Boolean.FALSE);
                    }
                }
                owner.startOffset.setValue(Offset.box(Offset.ZERO));
                owner.endOffset.setValue(Offset.box(Offset.ZERO));
                owner.onChange.invoke(change);
                owner.session.refresh();
                return unit;
            case 2:
                owner.dispatcher.dispatch(((Event) obj).payload);
                return unit;
            case 3:
                return owner.dispatcher.dispatch(((Event) obj).payload);
            default:
                Boolean value = (Boolean) obj;
                value.booleanValue();
                owner.focused.setValue(value);
                return unit;
        }
    }
}
