/*
 * Holds a one-element set containing IgnoredKey.primary, built once when the class is initialized.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class ConstantSets {
   public static final Set ignoredKeys;

   static {
      ignoredKeys = SetsKt.setOf(IgnoredKey.primary);
      SetsKt.setOf(IgnoredKey.secondary);
   }
}
