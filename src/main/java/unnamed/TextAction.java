/*
 * Both fields must be set before invoke: first to a TextHandler and second to the tag String, or
 * the casts throw ClassCastException.
 */
package unnamed;

/** A link tapped in a rendered text (kind 26): the handler opens it under the text's tag. */
public final class TextAction implements ItemAction {
    public final byte kind;
    public Object first;
    public Object second;

    public TextAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object link) {
        ((TextHandler) first).open((String) second, link);
        return kotlin.Unit.INSTANCE;
    }
}
