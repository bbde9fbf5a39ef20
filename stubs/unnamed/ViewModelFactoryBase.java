package unnamed;

/** Stand-in for Compose UI's ModifierNodeElement under another name: create makes the node, update (or bind) updates it. */
public abstract class ViewModelFactoryBase extends ModifierNodeElement {
    public abstract Modifier create();

    public void update(Modifier node) {
        bind((UiNode) node);
    }

    /**
     * Does nothing; in Compose, update is abstract, so every element defines it.
     */
    public void bind(UiNode node) {
    }

    @Override
    public ModifierNode a() {
        return (ModifierNode) create();
    }

    @Override
    public void b(ModifierNode node) {
        update(node);
    }
}
