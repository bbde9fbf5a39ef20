package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the text field's selection state that its callbacks update. */
public final class Owner {
    /** Dispatches a key or input payload to the field. */
    public interface Dispatcher {
        Object dispatch(Object payload);
    }

    public Holder holder;
    public TextSnapshot current;
    public MutableState expanded, mode, visible, startOffset, endOffset, focused;
    public Function1 onChange;
    public InputSession session;
    public Dispatcher dispatcher;

    public Holder getHolder() {
        return holder;
    }
}
