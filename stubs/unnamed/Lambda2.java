package unnamed;

/** Stand-in for a two-argument function under another name. */
public interface Lambda2 {
    Object invoke(Object first, Object second);
}
