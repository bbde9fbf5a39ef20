/*
 * Shares text as plain text through the system chooser with no title; the caller sets context and
 * text before it runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.functions.Function0;

/** Share on the result card: sends the text through the share chooser. */
public final class ShareClick implements Function0 {
    public final byte tag;
    public Context context;
    public String text;

    public ShareClick(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        // Starting from a context that is not an Activity needs a new task, or Android refuses the
        // start.
        if (!(context instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
        return kotlin.Unit.INSTANCE;
    }
}
