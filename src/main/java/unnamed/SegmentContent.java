/*
 * Draws one text of the KeyTerm held in first: kind 1 its value in medium weight, any other kind
 * its explanation in regular weight, each with its own typography slot.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The key-term sheet's segment texts: the original phrase (kind 1) or the explanation (kind 2). */
public final class SegmentContent implements Function2<Object, Object, Object> {
    public final byte kind;
    public Object first;

    public SegmentContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        // The caller sets first before composing, and invoke never writes it, so an unset or
        // non-KeyTerm value fails here.
        KeyTerm term = (KeyTerm) first;
        ((Composer) composerArg).text(kind == 1 ? term.value : term.getExplanation(), null, 0L, 0L, kind == 1 ? FontWeight.MEDIUM : null, null,
                0, kind == 1 ? ThemeTypography.DEFAULT.j : ThemeTypography.DEFAULT.k);
        return kotlin.Unit.INSTANCE;
    }
}
