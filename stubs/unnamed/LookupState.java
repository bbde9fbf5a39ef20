package unnamed;

/** States of a LookupTask. */
public enum LookupState {
    INITIAL,
    DONE
}
