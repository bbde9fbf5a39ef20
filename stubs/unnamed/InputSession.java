package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stand-in for the text input session of a view: its input method manager, restarted on refresh. */
public class InputSession {
    public final Object view;

    public InputSession(View view) {
        this.view = view;
    }

    public InputMethodManager inputMethodManager() {
        return (InputMethodManager) ((View) view).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public InputMethodManager handwritingManager() {
        return inputMethodManager();
    }

    public void refresh() {
        inputMethodManager().restartInput((View) view);
    }
}
