package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Stand-in for a node holding a value function of its element. */
final class ValueNode extends ModifierNode {
    kotlin.jvm.functions.Function1<Object, Float> value;

    ValueNode(kotlin.jvm.functions.Function1<Object, Float> value) {
        this.value = value;
    }
}

/** Stand-in for a pointer-input node: its key, scope and handler; valid until a new key asks for a new handler. */
final class MultiFieldNode extends ModifierNode {
    Key key;
    Operation scope;
    Handler handler;
    boolean valid = true;

    MultiFieldNode(Key key, Operation scope, Handler handler) {
        this.key = key;
        this.scope = scope;
        this.handler = handler;
    }
}

/** Stand-in for Compose's OnSizeChangedNode: y is told the size, z is the last size it was told. */
final class OnSizeChangedNode extends ModifierNode {
    kotlin.jvm.functions.Function1<Object, kotlin.Unit> y;
    long z;
}

/** Stand-in for Compose's DelegatingNode that the translator factory creates: its scope and two states, the handler node delegated to. */
final class TranslatorViewModel extends UiNode {
    Operation scope;
    StateValue repository;
    StateValue stateFlow;
}

/** Stand-in for the pointer-input node a TranslatorViewModel delegates to: it runs its handler. */
final class TranslatorViewModelBinder extends ModifierNode {
    MessageHandler handler;
}

/** Stand-in for the handler lambda of a TranslatorViewModel: kind 2 puts the message it gets into its target's state. */
final class MessageHandler implements Function1 {
    final byte kind;
    TranslatorViewModel target;

    MessageHandler(int kind) {
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke(Object message) {
        target.stateFlow.setValue(message);
        return kotlin.Unit.INSTANCE;
    }
}

/** Stand-in for Compose's mutableStateOf under this name. */
final class ListMapper {
    static StateValue stateOf(Object value) {
        return new StateValue(value);
    }
}
