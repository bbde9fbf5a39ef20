/*
 * Replays one composable render with values held in public fields: apply copies the fields into
 * locals, casts the composer argument to ComposerHandle, passes everything to
 * ComposableBlocks.render, and returns Unit.
 */
package unnamed;

public final class ActionHandler implements Operation {

    public ElementModifier scope;

    public float scale;

    public long duration;

    public byte changedFlags;

    public byte defaultFlags;

    @Override
    public final Object apply(Object composer, Object changed) {
        ElementModifier scope = this.scope;
        float scale = this.scale;
        long duration = this.duration;
        byte changedFlags = this.changedFlags;
        byte defaultFlags = this.defaultFlags;

        ComposerHandle composerHandle = (ComposerHandle) composer;

        // Bit 0 of changedFlags is always set before updateChanged rewrites the flags passed on.
        ComposableBlocks.render(scale, ComposeFlags.updateChanged(changedFlags | 1), defaultFlags, duration, composerHandle, scope);

        return kotlin.Unit.INSTANCE;
    }
}
