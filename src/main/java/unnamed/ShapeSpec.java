/*
 * Immutable triple of kind, size and order with three shared constants, DEFAULT, WIDE and NARROW,
 * which differ only in their numbers.
 */
package unnamed;

public final class ShapeSpec {
   public final int kind;
   public final int size;
   public final int order;
   public static final ShapeSpec DEFAULT = new ShapeSpec(4, 4, 1);
   public static final ShapeSpec WIDE;
   public static final ShapeSpec NARROW;

   // zero is not a valid value for any part
   public ShapeSpec(int kind, int size, int order) {
      if (kind == 0) {
         // throw null raises a NullPointerException, so construction fails before any field is
         // set.
         throw null;
      }
      if (size == 0) {
         throw null;
      }
      if (order == 0) {
         throw null;
      }
      this.kind = kind;
      this.size = size;
      this.order = order;
   }

   static {
      WIDE = new ShapeSpec(4, 4, 2);
      NARROW = new ShapeSpec(3, 1, 1);
   }
}
