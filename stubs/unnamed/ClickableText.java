package unnamed;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** The translation text with each key term found in it highlighted and tappable (onSelect gets the term). */
public final class ClickableText {
    public static void c(int changed, int defaults, Function1 onSelect, ComposerImpl composer, Modifier modifier, String text, List segments) {
        TextView view = composer.text(text, modifier, 0L, 0L, null, null, 0, ThemeTypography.DEFAULT.j);
        SpannableString spans = new SpannableString(text);
        for (Object segment : segments) {
            String part = ((KeyTerm) segment).getTranslatedTerm();
            int at = part.isEmpty() ? -1 : text.indexOf(part);
            if (at < 0) continue;
            spans.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    onSelect.invoke(segment);
                }
            }, at, at + part.length(), 0);
        }
        view.setText(spans);
        view.setMovementMethod(segments.isEmpty() ? null : LinkMovementMethod.getInstance());
    }
}
