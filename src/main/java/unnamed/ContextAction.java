/*
 * Copies the KeyTerm's translated term, not its original value, as a plain-text clip labelled with
 * the key-term title string. first must hold the KeyTerm and second a Context before a tap, or the
 * casts fail.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import com.drarezo.gugugaga.R;
import kotlin.jvm.functions.Function0;

/** Copy on the key-term sheet (kind 1): puts the term on the clipboard. */
public final class ContextAction implements Function0<Object> {
    public final byte kind;
    public Object first;
    public Object second;

    public ContextAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Context context = (Context) second;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.dialog_title_key_term), ((KeyTerm) first).getTranslatedTerm()));
        return kotlin.Unit.INSTANCE;
    }
}
