/*
 * Boolean check over a scroll position chosen by mode: mode 0 asks whether value is below
 * maxValue, and any other mode asks whether value is above zero.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SizeCheck implements Function0<Object> {
   public ScrollPosition context;
   public final byte mode;

   public SizeCheck(byte mode) {
      this.mode = mode;
   }

   @Override
   public Object invoke() {
      byte mode = this.mode;
      // context must be set before invoke, since both branches read it.
      ScrollPosition context = this.context;
      switch (mode) {
         case 0:
            return context.value.getIntValue() < context.maxValue.getIntValue();
         default:
            return context.value.getIntValue() > 0;
      }
   }
}
