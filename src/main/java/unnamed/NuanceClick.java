/*
 * Sets the shared nuance flag to true, which the sheet reads; this click never clears the flag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The nuance button of the result card (tag 2): opens the nuance sheet. */
public final class NuanceClick implements Function0 {
    public final byte tag;
    public MutableState nuanceState;

    public NuanceClick(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        nuanceState.setValue(true);
        return kotlin.Unit.INSTANCE;
    }
}
