package unnamed;

/** Stand-in for Compose's PointerInputEventHandler: the code a pointer-input node runs. */
public interface Handler {
}
