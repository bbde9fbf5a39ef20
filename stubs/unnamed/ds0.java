package unnamed;

/** Stand-in for a two-argument function (composer, change bits). */
public interface ds0 {
    Object j(Object composer, Object changed);
}
