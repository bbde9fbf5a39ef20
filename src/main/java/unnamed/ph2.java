package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import com.drarezo.gugugaga.R;

/** Copy on a result card (tags 0 and 2): puts the translation on the clipboard. */
public final class ph2 implements or0 {
    public final byte tag;
    public Context l;
    public um3 m;

    public ph2(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        ClipboardManager clipboard = (ClipboardManager) l.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(l.getString(R.string.card_title_result), m.d));
        return kotlin.Unit.INSTANCE;
    }
}
