/*
 * Builds DefaultInstance objects: one with 0 when the class loads, and a new one with 6 on each
 * newDefaultInstance call.
 */
package unnamed;

public abstract class DefaultHolder {
   static {
      new DefaultInstance(0);
   }

   public static final DefaultInstance newDefaultInstance() {
      return new DefaultInstance(6);
   }
}
