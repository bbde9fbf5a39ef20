/*
 * Reports whether the given view is currently showing layout bounds.
 */
package unnamed;

import android.view.View;

public abstract class LayoutBoundsKt {
   public static final boolean isShowingLayoutBounds(View view) {
      return view.isShowingLayoutBounds();
   }
}
