package unnamed;

/** Stand-in for the window secure-flag policy of the UI toolkit. */
public enum FlagPolicy {
    Inherit,
    SecureOn,
    SecureOff
}
