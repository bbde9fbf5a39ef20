/*
 * Callback that receives a DrawingContext to show a context menu; onHide does nothing by default.
 */
package unnamed;

public interface ContextMenuCallback extends LinkedNode {
   void showContextMenu(DrawingContext request);

   default void onHide() {}
}
