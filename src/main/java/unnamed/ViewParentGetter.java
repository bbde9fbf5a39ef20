/*
 * Function reference to ViewParent.getParent used as a one-argument function. invoke casts its
 * argument to ViewParent and returns that parent's parent, and INSTANCE is the shared reference.
 */
package unnamed;

import android.view.ViewParent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewParentGetter extends FunctionReferenceImpl implements Function1 {
   public static final ViewParentGetter INSTANCE = new ViewParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

   @Override
   public Object invoke(Object p1) {
      ViewParent parent = (ViewParent)p1;
      return parent.getParent();
   }

   public ViewParentGetter(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
