package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Share on the result card: sends the text through the share chooser. */
public final class b31 implements or0 {
    public final byte tag;
    public Context l;
    public String m;

    public b31(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, m);
        Intent chooser = Intent.createChooser(send, null);
        if (!(l instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        l.startActivity(chooser);
        return kotlin.Unit.INSTANCE;
    }
}
