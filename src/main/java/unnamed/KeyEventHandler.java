package unnamed;

import android.view.KeyEvent;

/**
 * Handles one key event and reports the outcome as a KeyResult.
 */
public interface KeyEventHandler {
    KeyResult onKeyEvent(KeyEvent keyEvent);
}
