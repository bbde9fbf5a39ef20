/*
 * Makes every instance equal to every other and gives all instances one fixed hash, so as a key
 * any instance stands for the same single entry.
 */
package unnamed;

public final class ConstantHashKey {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null) {
         Class otherClass = other.getClass();
         if (ConstantHashKey.class == otherClass) {
            ConstantHashKey key = (ConstantHashKey) other;
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // The hash is built from constants only, so equal instances always share a hash, as equals
      // requires.
      int flagsHash = Hashing.mix(Hashing.mix(Boolean.hashCode(false) * 31, 31, true), 31, false);
      return Long.hashCode(2000L) + flagsHash;
   }
}
