package unnamed;

/** Stand-in for a node setter under another name; vy is the one class behind it. */
public interface NodeSetter {
}
