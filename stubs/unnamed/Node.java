package unnamed;

/** A node a Resolver resolves. */
public interface Node {
}
