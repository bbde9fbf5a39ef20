package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for the picker list: each item a row that selects it. */
public final class PickerList {
    public static void e(List items, Modifier modifier, Function1 onSelect, Function1 onDismiss, boolean searching, String query, Object extra,
            ComposerImpl composer, int changed, int defaults) {
        composer.node(LayoutPolicy.column(Arrangement.TOP, Alignment.START), modifier);
        for (Object item : items) {
            ModifierChain row = ModifierChain.EMPTY.fillMaxWidth().then(ModifierChain.CLICK, 0, 0, 0, 0, (Function0) () -> onSelect.invoke(item));
            composer.text(String.valueOf(item), row.padding(20, 12, 20, 12), 0L, 0L, null, null, 1, ThemeTypography.DEFAULT.j);
        }
        composer.end(true);
    }
}
