package unnamed;

/** Stand-in for a no-argument function (a click handler). */
public interface or0 {
    Object invoke();
}
