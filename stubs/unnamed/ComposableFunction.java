package unnamed;

/** Stand-in for a three-argument function under another name. */
public interface ComposableFunction {
    Object invoke(Object receiver, Object composer, Object changed);
}
