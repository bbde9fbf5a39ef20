/*
 * Draws the key-term card as a full-width column padded by 16 on every side. first, a String, is
 * the bold title, and the type of the KeyTerm held in second comes under it. Both fields are set
 * after construction and must be set before invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** The key-term sheet's card (kind 5): the term as it stands in the translation, and its kind. */
public final class CardBody implements Function3 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public CardBody(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String type = ((KeyTerm) second).getType();
        composer.node(LayoutPolicy.column(StandardArrangements.z0(4), Alignment.START), ModifierChain.EMPTY.fillMaxWidth().padding(16, 16, 16, 16));
        composer.text((String) first, null, 0L, 0L, FontWeight.BOLD, null, 0, ThemeTypography.DEFAULT.titleLarge);
        // A blank or whitespace-only type adds no line, so the card then shows the title alone.
        if (!type.isBlank()) composer.text(type, null, ThemeColors.LIGHT.s, 0L, null, null, 1, ThemeTypography.DEFAULT.n);
        composer.end(true);
        return kotlin.Unit.INSTANCE;
    }
}
