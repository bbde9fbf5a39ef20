package unnamed;

/**
 * Stand-in for Compose UI's Modifier.Node under its shortened name: the coordinator it is attached
 * to, and whether its drawing or the node itself was asked to run again.
 */
public abstract class jv1 implements Modifier, LinkedNode {
    public Coordinator coordinator;
    public boolean drawRequested;
    public boolean updateRequested;
}
