package unnamed;

/** Stand-in for a click handler under another name. */
public interface ActionCallback extends or0 {
}
