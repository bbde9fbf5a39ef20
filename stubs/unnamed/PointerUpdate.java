package unnamed;

/** Stand-in for Compose UI's FocusInvalidationManager: the nodes and targets to update, its focus owner and whether an update is scheduled. */
public final class PointerUpdate {
    public final ObjectSet nodes = new ObjectSet();
    public final ObjectSet targets = new ObjectSet();
    public final NodeTree tree;
    public boolean scheduled;

    public PointerUpdate(NodeTree tree) {
        this.tree = tree;
    }
}
