/*
 * Hides the node it is given from accessibility services by marking it not important for
 * accessibility; the node must be an Android View, or the cast fails.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

/** Semantics of the history search placeholder (tag 8): left out of accessibility, since the field says it already. */
public final class SemanticsLambda implements Function1<Object, Object> {
    public final byte tag;

    public SemanticsLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object node) {
        ((View) node).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        return kotlin.Unit.INSTANCE;
    }
}
