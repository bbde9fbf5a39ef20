package unnamed;

/** Stand-in for the layout-node factory type under another name. */
public interface ByteValue {
}
