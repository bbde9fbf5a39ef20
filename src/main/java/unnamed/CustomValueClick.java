/*
 * Copies the typed text into the editor's input state, then sets the editing flag, so the editor
 * already holds the text on the first draw after it opens.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/** The custom-value row under the picker list (tag 2): opens the custom value editor with the typed text. */
public final class CustomValueClick implements Function0 {
    public final byte tag;
    public String text;
    public List list;
    public MutableState selectedState;
    public MutableState editingState;
    public MutableState inputState;
    public MutableState expandedState;

    public CustomValueClick(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        inputState.setValue(text);
        editingState.setValue(true);
        return kotlin.Unit.INSTANCE;
    }
}
