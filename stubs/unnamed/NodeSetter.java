package unnamed;

/** Stand-in for a node setter under another name; NodePropertySetter is the one class behind it. */
public interface NodeSetter {
}
