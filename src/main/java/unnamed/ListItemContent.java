/*
 * Draws one row of a lazy list by index; items must hold Strings and the index must be in range.
 * The whole padded, full-width row is clickable and hands the item itself to onClick, so the
 * popular, all and search lists share this class and differ only by tag.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A language of the picker's popular (0), all (1) or search (2) list: a row that hands the language to onClick. */
public final class ListItemContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final byte tag;
    public List items;
    public String queryKey;
    public Function1 onClick;

    public ListItemContent(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Object item = items.get((Integer) index);
        ModifierChain row = ModifierChain.EMPTY.fillMaxWidth().then(ModifierChain.CLICK, 0, 0, 0, 0, (Function0) () -> onClick.invoke(item));
        ((Composer) composer).text((String) item, row.padding(20, 12, 20, 12), 0L, 0L, null, null, 1, ThemeTypography.DEFAULT.j);
        return kotlin.Unit.INSTANCE;
    }
}
