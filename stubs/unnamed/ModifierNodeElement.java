package unnamed;

/** Stand-in for Compose UI's ModifierNodeElement under its shortened name: a() creates the node, b() updates an existing one. */
public abstract class ModifierNodeElement {
    public abstract ModifierNode a();

    public abstract void b(ModifierNode node);
}
