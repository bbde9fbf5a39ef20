package unnamed;

/** Stand-in for a one-argument function. */
public interface zr0 {
    Object invoke(Object argument);
}
