package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the clickable modifier (and one button content). */
public final class ClickableModifier {
    /** The nuance button label of the result card. */
    public static final ComposableBlock B = label("Cultural context");

    public static Modifier y(Modifier modifier, boolean enabled, String label, Function0 onClick, int defaults) {
        // enabled and label are dropped, so onClick runs even when enabled is false, unlike
        // Compose's clickable, which ignores clicks then.
        return ModifierChain.of(modifier).then(ModifierChain.CLICK, 0, 0, 0, 0, onClick);
    }

    private static ComposableBlock label(String text) {
        ComposableBlock block = new ComposableBlock((byte) 6);
        block.text = text;
        return block;
    }
}
