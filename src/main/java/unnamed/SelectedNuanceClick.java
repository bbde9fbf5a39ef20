/*
 * A click handler that only sets nuanceState to true; nothing here sets it back, so closing is
 * left to whoever reads the state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The nuance button of the selected-text card (tag 19): opens the nuance sheet. */
public final class SelectedNuanceClick implements Function0 {
    public final byte tag;
    public MutableState nuanceState;

    public SelectedNuanceClick(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        nuanceState.setValue(true);
        return kotlin.Unit.INSTANCE;
    }
}
