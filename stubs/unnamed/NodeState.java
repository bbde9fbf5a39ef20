package unnamed;

/** Stand-in for Compose UI's FocusStateImpl. */
public enum NodeState {
    Active, ActiveParent, Captured, Inactive
}
