package unnamed;

import android.view.KeyEvent;

/**
 * Handles one key event and reports the outcome as a KeyAction.
 */
public interface KeyEventHandler {
    KeyAction onKeyEvent(KeyEvent keyEvent);
}
