/*
 * Draws a clickable, padded, full-width row showing the use-typed string filled with the trimmed
 * query, in the primary colour. The text is trimmed once when composed, and the click captures
 * that value, so a tap passes exactly what the row shows. value must hold a String.
 */
package unnamed;

import com.drarezo.gugugaga.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The picker's row for a typed language no item matches (tag 3): hands the trimmed text to action. */
public final class SearchContent implements Function3 {
    public final byte tag;
    public Function1 action;
    public ReadableState value;

    public SearchContent(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String typed = ((String) value.getValue()).trim();
        ModifierChain row = ModifierChain.EMPTY.fillMaxWidth().then(ModifierChain.CLICK, 0, 0, 0, 0, (Function0) () -> action.invoke(typed));
        composer.text(composer.string(R.string.option_use_typed, typed), row.padding(20, 12, 20, 12), ThemeColors.LIGHT.primary, 0L, null, null,
                1, ThemeTypography.DEFAULT.j);
        return kotlin.Unit.INSTANCE;
    }
}
