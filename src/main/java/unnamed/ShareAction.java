/*
 * Shares a key term as plain text through the system chooser: the translated term with the
 * original in parentheses, then the explanation on the next line. first, second and third must
 * hold the KeyTerm, a Context and the chooser title before it runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Share on the key-term sheet (kind 8): the term, its original phrase and its explanation through the share chooser titled by the label. */
public final class ShareAction implements Function0<Object> {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;

    public ShareAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        KeyTerm term = (KeyTerm) first;
        android.content.Context context = (android.content.Context) second;
        String text = term.getTranslatedTerm() + " (" + term.getOriginalTerm() + ")\n" + term.getExplanation();
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_TEXT, text);
        android.content.Intent chooser = android.content.Intent.createChooser(send, (String) third);
        // A context that is not an Activity has no task to start into, so the chooser needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof android.app.Activity)) chooser.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
        return kotlin.Unit.INSTANCE;
    }
}
