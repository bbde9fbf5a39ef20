/*
 * Puts the shown translation's text on the clipboard as a plain-text clip labelled with the result
 * card's title. The card sets context and result before the button can be pressed, and both tags
 * run the same code.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import com.drarezo.gugugaga.R;
import kotlin.jvm.functions.Function0;

/** Copy on a result card (tags 0 and 2): puts the translation on the clipboard. */
public final class CopyClick implements Function0 {
    public final byte tag;
    public Context context;
    public ShownTranslation result;

    public CopyClick(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.card_title_result), result.translation));
        return kotlin.Unit.INSTANCE;
    }
}
