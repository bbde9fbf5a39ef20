/*
 * Prefixing the item keeps keys unique across sections: English gives "popular_English" and
 * "all_English", so one language can appear in both lists. Every other tag returns the single
 * content type "language".
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Keys and content types of the language picker's items: a popular (17) or all (19) item's key names its section; the others give the type. */
public final class KeySelector implements Function1<Object, Object> {
    public final byte tag;

    public KeySelector(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object item) {
        switch (tag) {
            case 17:
                return "popular_" + item;
            case 19:
                return "all_" + item;
            default:
                return "language";
        }
    }
}
