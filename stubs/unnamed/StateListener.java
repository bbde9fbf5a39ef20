package unnamed;

/** Stand-in for a focus target as the focus code sets its state. */
public interface StateListener {
    void setState(NodeState state);
}
