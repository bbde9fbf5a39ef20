package unnamed;

/** The source a ValueWrapper may be given its value as. */
public interface WrappedSource {
}
