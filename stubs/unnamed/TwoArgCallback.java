package unnamed;

/** Stand-in for a two-argument function under another name. */
public interface TwoArgCallback {
    Object invoke(Object first, Object second);
}
