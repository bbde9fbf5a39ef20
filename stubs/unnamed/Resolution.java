package unnamed;

/** What a Resolver finds for a node. */
public interface Resolution {
}
