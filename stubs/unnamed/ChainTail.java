package unnamed;

/** Stand-in for the tail node that ends every node chain. */
public class ChainTail extends TargetNode {
}
