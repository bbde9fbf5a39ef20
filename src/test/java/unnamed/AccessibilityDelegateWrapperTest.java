/*
 * Drives the accessibility delegate wrapper against a Robolectric TextView in one run. Actions
 * stored in a view tag are added to the node info and run when performed, and clickable spans
 * stored by id in another tag are clicked through a custom action. The second half reuses the same
 * view and wrapper, and relies on the text changing between two performs with the same arguments.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;
import android.widget.TextView;
import com.drarezo.gugugaga.R;
import java.lang.ref.WeakReference;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityDelegateWrapperTest {
    @Test
    public void addsAndPerformsTaggedActionsAndClicksASpanStillInTheText() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        AccessibilityDelegateWrapper wrapper = new AccessibilityDelegateWrapper();
        // The wrapper forwards to its delegate, so one is set before any callback reaches it.
        wrapper.delegate = new ViewDelegateAdapter();
        boolean[] scrolled = {false};
        // The action list is read from this tag, and the lambda records that the action ran.
        view.setTag(R.id.tag_accessibility_actions, List.of(new Action(AccessibilityAction.ACTION_SCROLL_FORWARD, (v, args) -> scrolled[0] = true)));
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        wrapper.onInitializeAccessibilityNodeInfo(view, info);
        assertTrue(info.getActionList().contains(AccessibilityAction.ACTION_SCROLL_FORWARD));
        assertTrue(wrapper.performAccessibilityAction(view, AccessibilityAction.ACTION_SCROLL_FORWARD.getId(), null));
        assertTrue(scrolled[0]);

        boolean[] clicked = {false};
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                clicked[0] = true;
            }
        };
        SpannableString text = new SpannableString("key term");
        // Only the first three characters carry the span, which is enough for it to count as
        // present in the text.
        text.setSpan(span, 0, 3, 0);
        view.setText(text);
        SparseArray<WeakReference<ClickableSpan>> spans = new SparseArray<>();
        // Spans are kept by id in weak references; id 7 is the one the arguments bundle names.
        spans.put(7, new WeakReference<>(span));
        view.setTag(R.id.tag_accessibility_clickable_spans, spans);
        Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", 7);
        assertTrue(wrapper.performAccessibilityAction(view, R.id.accessibility_action_clickable_span, arguments));
        assertTrue(clicked[0]);

        // New text no longer holds the span, so the same id finds a span outside the text and the
        // perform returns false without clicking.
        view.setText("other text");
        clicked[0] = false;
        assertFalse(wrapper.performAccessibilityAction(view, R.id.accessibility_action_clickable_span, arguments));
        assertFalse(clicked[0]);
    }
}
