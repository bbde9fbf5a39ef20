package unnamed;

/** Stand-in for Compose UI's ModifierNodeElement: a() creates the node, b() updates an existing one. */
public abstract class ModifierNodeElement {
    public abstract ModifierNode a();

    public abstract void b(ModifierNode node);
}
