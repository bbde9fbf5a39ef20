package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/** The custom-value row under the picker list (tag 2): opens the custom value editor with the typed text. */
public final class CustomValueClick implements Function0 {
    public final byte tag;
    public String text;
    public List list;
    public py1 selectedState;
    public py1 editingState;
    public py1 inputState;
    public py1 expandedState;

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
