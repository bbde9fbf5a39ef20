package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the text context menu's controller: it is told the key of the item chosen. */
public final class MenuController {
    public final Function1 onItemSelected;

    public MenuController(Function1 onItemSelected) {
        this.onItemSelected = onItemSelected;
    }
}
