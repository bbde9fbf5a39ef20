package unnamed;

/** Stand-in for a three-argument function (receiver, composer, change bits). */
public interface es0 {
    Object i(Object receiver, Object composer, Object changed);
}
