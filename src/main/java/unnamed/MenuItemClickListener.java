/*
 * Handles menu item clicks in one of two modes. In kind 0, the chosen menu entry's key is passed
 * to the controller's selection callback. In every other kind, the text classification's intent is
 * wrapped in an activity PendingIntent and sent.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final byte kind;
    public Object context;
    public Object data;

    public MenuItemClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 0:
                MenuController controller = (MenuController) this.context;
                MenuEntry tab = (MenuEntry) this.data;
                // Returning true marks the click as handled in both branches.
                controller.onItemSelected.invoke(tab.key);
                return true;
            default:
                Context context = (Context) this.context;
                TextClassification classification = (TextClassification) this.data;
                String classificationText = classification.getText();
                // The request code is the hash of the classified text, or 0 when the text is null,
                // so different texts get different request codes.
                MiscUtils.sendPendingIntent(PendingIntent.getActivity(context, classificationText != null ? classificationText.hashCode() : 0, classification.getIntent(), 201326592));
                return true;
        }
    }
}
