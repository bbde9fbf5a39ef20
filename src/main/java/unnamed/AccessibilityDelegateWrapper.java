/*
 * Platform accessibility delegate that forwards event callbacks to the platform delegate held by
 * its ViewDelegateAdapter, and adds behaviour read from view tags. Node info gets screen-reader
 * focus, heading, pane title and state description from helper lookups. It then goes through the
 * platform delegate, and finally gains the actions stored under the accessibility-actions tag.
 * Action requests try those tagged actions first, then the platform delegate, and last the
 * clickable spans registered under the clickable-spans tag. The node provider is the value of the
 * adapter's node chain for the view.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.drarezo.gugugaga.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public final class AccessibilityDelegateWrapper extends View.AccessibilityDelegate {
    /**
     * Supplies the platform delegate and the per-view node chain lookup; it must be set before the
     * view calls any callback, since every callback dereferences it.
     */
    public ViewDelegateAdapter delegate;

    @Override // android.view.View.AccessibilityDelegate
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.platformDelegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override // android.view.View.AccessibilityDelegate
    public final AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        // With a chain for the view, its value is cast and returned as the provider; without one,
        // null is returned and the view gets no custom provider.
        NodeChain chain = this.delegate.nodeChainFor(view);
        if (chain != null) {
            return (AccessibilityNodeProvider) chain.value;
        }
        return null;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.platformDelegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        List list;
        int marker = Ids.marker;
        // These four values are written before the platform delegate runs, so anything the
        // platform delegate sets afterwards replaces them.
        accessibilityNodeInfo.setScreenReaderFocusable(AccessibilityHelper.isScreenReaderFocusable(view));
        accessibilityNodeInfo.setHeading(AccessibilityHelper.isHeading(view));
        accessibilityNodeInfo.setPaneTitle(AccessibilityHelper.getPaneTitle(view));
        accessibilityNodeInfo.setStateDescription(StateHelper.getStateDescription(view));
        this.delegate.platformDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.getText();
        // Tagged actions are added after the platform delegate has filled the node; a missing tag
        // counts as an empty list, so nothing is added.
        List tagged = (List) view.getTag(R.id.tag_accessibility_actions);
        if (tagged != null) {
            list = tagged;
        } else {
            list = Collections.EMPTY_LIST;
        }
        for (int index = 0; index < list.size(); index++) {
            accessibilityNodeInfo.addAction((AccessibilityNodeInfo.AccessibilityAction) ((Action) list.get(index)).accessibilityAction);
        }
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.platformDelegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override // android.view.View.AccessibilityDelegate
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.platformDelegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    @Override // android.view.View.AccessibilityDelegate
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        ClickableSpan[] clickableSpanArr;
        ClickableSpan clickableSpan;
        ViewDelegateAdapter viewDelegateAdapter = this.delegate;
        viewDelegateAdapter.getClass();
        // Scans tagged actions in list order and stops at the first whose id equals the requested
        // one; only that entry is performed, and its result becomes found.
        List list = (List) view.getTag(R.id.tag_accessibility_actions);
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        boolean found = false;
        int index = 0;
        while (true) {
            if (index >= list.size()) {
                break;
            } else if (((AccessibilityNodeInfo.AccessibilityAction) ((Action) list.get(index)).accessibilityAction).getId() == action) {
                found = ((Action) list.get(index)).perform(view, bundle);
                break;
            } else {
                index++;
            }
        }
        // A tagged action that performs wins; otherwise the platform delegate tries. The span lookup
        // runs only when it declines, the action is the clickable-span id and a bundle is present.
        boolean performAccessibilityAction = found || viewDelegateAdapter.platformDelegate.performAccessibilityAction(view, action, bundle);
        if (performAccessibilityAction || action != R.id.accessibility_action_clickable_span || bundle == null) {
            return performAccessibilityAction;
        }
        // A bundle without a span id yields -1, which finds no span unless one was stored under
        // -1.
        int spanId = bundle.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
        SparseArray sparseArray = (SparseArray) view.getTag(R.id.tag_accessibility_clickable_spans);
        if (sparseArray == null) {
            return false;
        }
        // Spans are held weakly, so a span that has been collected makes the action return false.
        Reference reference = (WeakReference) sparseArray.get(spanId);
        if (reference == null || (clickableSpan = (ClickableSpan) reference.get()) == null) {
            return false;
        }
        // The stored span is clicked only if equals matches a ClickableSpan in the view's current
        // node text over its full length; otherwise, or when the text is not Spanned, false is
        // returned.
        CharSequence text = view.createAccessibilityNodeInfo().getText();
        if (text instanceof Spanned) {
            clickableSpanArr = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
        } else {
            clickableSpanArr = null;
        }
        for (int spanIndex = 0; clickableSpanArr != null && spanIndex < clickableSpanArr.length; spanIndex++) {
            if (clickableSpan.equals(clickableSpanArr[spanIndex])) {
                clickableSpan.onClick(view);
                return true;
            }
        }
        return false;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void sendAccessibilityEvent(View view, int eventType) {
        this.delegate.platformDelegate.sendAccessibilityEvent(view, eventType);
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.platformDelegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
    }
}
