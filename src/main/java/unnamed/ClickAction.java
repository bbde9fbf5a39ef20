/*
 * Toggles speech for a key term. When the TermState reports the speaker active on exactly this
 * term's value, a tap stops it; otherwise, including while another text is playing, the tap reads
 * this term's value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Listen on the key-term sheet's original phrase (kind 1): stops the speaker while it reads the phrase, else reads it. */
public final class ClickAction implements Function0<Object> {
    public final byte kind;
    public Object first;
    public Object second;

    public ClickAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        TermState state = (TermState) first;
        String phrase = ((KeyTerm) second).value;
        if (state.active && phrase.equals(state.activeText)) state.speaker.stop();
        else state.speaker.speak(phrase);
        return kotlin.Unit.INSTANCE;
    }
}
