/*
 * Menu component with a label, a leading icon value and an action. toString prints the key, the
 * quoted label and the icon, but leaves out the action.
 */
package unnamed;

public final class TextContextMenuItem extends MenuComponent {
   public String label;
   public int leadingIcon;
   public ItemAction action;

   public TextContextMenuItem(Object key) {
      super(key);
   }

   @Override
   public final String toString() {
      String label = this.label;
      int leadingIcon = this.leadingIcon;
      return "TextContextMenuItem(key=" + key + ", label=\"" + label + "\", leadingIcon=" + leadingIcon + ")";
   }
}
