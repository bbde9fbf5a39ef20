package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in for the UI toolkit composable lambda wrapper: a group keyed by its key around the block it wraps (a lazy item's block also takes its index). */
public class ComposableLambda implements Function3<Object, Object, Object, Object>, Function2<Object, Object, Object>, Operation, ComposableContent {
    private final int key;
    private final Object block;

    public ComposableLambda(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    private Object run(Object receiver, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // A plain group is started here, whereas Compose's composable lambda starts a restart
        // group and registers itself, so it can recompose on its own when its block changes.
        c.startGroup(key);
        Composer.call(block, receiver, c, (Integer) changed);
        c.endGroup();
        return kotlin.Unit.INSTANCE;
    }

    /** A lazy list item's content: (item scope, index, composer, change bits). */
    public Object invoke(Object receiver, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startGroup(key);
        ((kotlin.jvm.functions.Function4) block).invoke(receiver, index, c, changed);
        c.endGroup();
        return kotlin.Unit.INSTANCE;
    }


    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return run(receiver, composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(null, composer, changed);
    }
}
