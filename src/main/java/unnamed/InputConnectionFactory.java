/*
 * Single-method contract that builds an Android InputConnection for the given EditorInfo
 * attributes.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public interface InputConnectionFactory {

  InputConnection createInputConnection(EditorInfo attributes);
}
