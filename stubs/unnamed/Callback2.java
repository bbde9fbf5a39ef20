package unnamed;

/** Stand-in for a two-argument function under another name. */
public interface Callback2 {
    Object invoke(Object first, Object second);
}
