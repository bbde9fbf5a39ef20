package unnamed

import android.content.Context
import android.widget.Toast

/** Stand-in for Compose's SnackbarHostState under the name the app uses: shows a message as a toast. */
class SubtitleRepository(private val context: Context) {
    /**
     * This returns at once, whereas showSnackbar suspends until the snackbar is dismissed.
     */
    fun fetch(message: String) = Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}
