/*
 * Immutable list of context-menu components with a shared empty instance. toString prints each
 * component on its own tab-indented line.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY = new TextContextMenuData(CollectionsKt.emptyList());
    public final List components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        // Joins the components with a newline and tab, so each one appears on its own indented
        // line.
        return Concat.join("TextContextMenuData(components=", CollectionText.joinToString(this.components, "\n\t", null, 56), ")");
    }
}
