package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Stands in for the Markdown parser's "has k more spaces" lambda: takes k columns of spaces from the
 * line at offset, counting spaces seen ahead in spaces and the columns taken in total.
 */
public final class HasSpacesLambda extends kotlin.jvm.internal.Lambda<Object> implements Function1<Object, Object> {
    public final Ref.IntRef spaces;
    public final Ref.IntRef offset;
    public final CharSequence line;
    public final Ref.IntRef total;

    public HasSpacesLambda(Ref.IntRef spaces, Ref.IntRef offset, CharSequence line, Ref.IntRef total) {
        super(1);
        this.spaces = spaces;
        this.offset = offset;
        this.line = line;
        this.total = total;
    }

    @Override
    public Object invoke(Object width) {
        int k = (Integer) width;
        while (spaces.element < k && offset.element < line.length() && line.charAt(offset.element) == ' ') {
            spaces.element++;
            offset.element++;
        }
        if (spaces.element < k) return false;
        spaces.element -= k;
        total.element += k;
        return true;
    }
}
