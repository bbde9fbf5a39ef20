/*
 * Maps a node to its resolution.
 */
package unnamed;

public interface Resolver {
   Resolution resolve(Node node);
}
