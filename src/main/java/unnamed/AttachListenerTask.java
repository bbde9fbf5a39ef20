package unnamed;

import android.view.View;

/**
 * Passes 0 to the Lambda constructor; subclasses supply every callback.
 */
public abstract class AttachListenerTask extends kotlin.jvm.internal.Lambda<Object> implements Runnable, kotlin.jvm.functions.Function0<Object>, View.OnAttachStateChangeListener {
    protected AttachListenerTask() {
        super(0);
    }
}
