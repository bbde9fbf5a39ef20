/*
 * Exposes a target node and whether it is ready.
 */
package unnamed;

public interface Selectable {
   TargetNode getTarget();

   boolean isReady();
}
