package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import java.util.function.BiPredicate;

/** Stand-in for androidx.core's AccessibilityDelegateCompat: the platform's own delegate, and its node provider wrapped. */
public class ViewDelegateAdapter {
    public final View.AccessibilityDelegate platformDelegate = new View.AccessibilityDelegate();

    public NodeChain nodeChainFor(View view) {
        // The plain platform delegate gives no provider, so this returns null.
        AccessibilityNodeProvider provider = platformDelegate.getAccessibilityNodeProvider(view);
        return provider == null ? null : new NodeChain(provider);
    }
}

/** Stand-in for androidx.core's AccessibilityActionCompat: the platform action it wraps, and the command that performs it. */
final class Action {
    final Object accessibilityAction;
    final BiPredicate<View, Bundle> command;

    Action(AccessibilityNodeInfo.AccessibilityAction action, BiPredicate<View, Bundle> command) {
        this.accessibilityAction = action;
        this.command = command;
    }

    /** Runs the command: whether the action was performed. */
    boolean perform(View view, Bundle arguments) {
        return command.test(view, arguments);
    }
}

/** Stand-in for the platform version read before node info is filled in. */
final class Ids {
    static final int marker = android.os.Build.VERSION.SDK_INT;
}

/** Stand-in for androidx.core's ViewCompat accessibility getters, handing on to the platform's (API 28). */
final class AccessibilityHelper {
    static boolean isScreenReaderFocusable(View view) {
        // Calls the API 28 methods directly, where ViewCompat falls back to its own stored values
        // on older versions.
        return view.isScreenReaderFocusable();
    }

    static boolean isHeading(View view) {
        return view.isAccessibilityHeading();
    }

    static CharSequence getPaneTitle(View view) {
        return view.getAccessibilityPaneTitle();
    }
}

/** Stand-in for androidx.core's ViewCompat.getStateDescription, handing on to the platform's (API 30). */
final class StateHelper {
    static CharSequence getStateDescription(View view) {
        // Calls the API 30 method directly, without ViewCompat's fallback for older versions.
        return view.getStateDescription();
    }
}
