package unnamed;

/** Stand-in for the handler type that HandlerHolder keeps. */
public interface HeldHandler {
}
