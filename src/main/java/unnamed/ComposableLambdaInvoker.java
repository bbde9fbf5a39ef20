/*
 * Re-invokes SelectionComposables.render with the five captured fields when it is called with a
 * composer and an Integer, then returns Unit.
 */
package unnamed;

public final class ComposableLambdaInvoker implements Operation {
    public boolean enabled;
    public UiModifier state;
    public boolean selected;
    public ShapeSpec shape;
    public int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean enabled = this.enabled;
        UiModifier state = this.state;
        boolean selected = this.selected;
        ShapeSpec shape = this.shape;
        int flags = this.flags;
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        SelectionComposables.render(enabled, state, selected, shape, composer, ChangeFlags.update(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
