package unnamed;

import java.util.Set;

public abstract class ConstantSets {
   public static final Set ignoredKeys;

   static {
      ignoredKeys = SetFactory.newSet(IgnoredKey.primary);
      SetFactory.newSet(IgnoredKey.secondary);
   }
}
