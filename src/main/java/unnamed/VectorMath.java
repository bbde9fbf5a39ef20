/*
 * Static 2D helpers over offsets packed into a long by OffsetPacking: unit vectors, linear
 * interpolation, fractional parts and a polar-to-offset conversion.
 */
package unnamed;

public abstract class VectorMath {
   public static final long ZERO = OffsetPacking.pack(0.0F, 0.0F);
   public static final float PI;

   static {
      PI = 3.1415927F;
   }

   public static final long normalize(float x, float y) {
      float distance = (float)Math.sqrt((double)(x * x + y * y));
      if (distance > 0.0F) {
         return OffsetPacking.pack(x / distance, y / distance);
      } else {
         // A zero-length vector goes to Checks.fail, and 0L is returned only if that call returns.
         Checks.fail("Required distance greater than zero");
         return 0L;
      }
   }

   public static final float lerp(float start, float stop, float fraction) {
      // Fraction 0.25 from 0 to 8 gives 0.25*8 + 0.75*0 = 2.
      return fraction * stop + (1.0F - fraction) * start;
   }

   // fractional part, always in [0, 1) also for negative values
   public static final float fraction(float value) {
      // For -0.25: -0.25 % 1 is -0.25, plus 1 gives 0.75, and 0.75 % 1 stays 0.75.
      return (value % 1.0F + 1.0F) % 1.0F;
   }

   public static long polarOffset(float radius, float angle) {
      // angle is used directly as radians by cos and sin.
      double radians = angle;
      return CommonUtils.plus(CommonUtils.times(radius, OffsetPacking.pack((float)Math.cos(radians), (float)Math.sin(radians))), ZERO);
   }
}
