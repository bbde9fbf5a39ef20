package unnamed;

import android.view.View;

/**
 * Passes 0 to the mv3 constructor; subclasses supply every callback.
 */
public abstract class AttachListenerTask extends mv3 implements Runnable, o52, View.OnAttachStateChangeListener {
    protected AttachListenerTask() {
        super(0);
    }
}
