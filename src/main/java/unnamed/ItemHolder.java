/*
 * Mutable holder for one raw ArrayList of items; nothing here sets or copies it.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder {
   public ArrayList items;
}
