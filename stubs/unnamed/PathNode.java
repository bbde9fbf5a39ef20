package unnamed;

/** Stand-in for the UI toolkit's vector path node base; the int packs its curve/quad flags. */
public abstract class PathNode {
    public final int flags;

    public PathNode(int flags) {
        this.flags = flags;
    }
}
