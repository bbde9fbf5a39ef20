/*
 * Toggles speech for a result card: speechState decides between stop and speak. The speaker is
 * read from a state for tag 15; for any other tag, speakerSource itself is cast to a Speaker.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Listen/stop on a result card: stops the speaker while it speaks, else speaks the translation. */
public final class ListenClick implements Function0 {
    public final byte tag;
    public SpeechState speechState;
    public ShownTranslation result;
    /** The speaker (tag 19) or a state holding it (tag 15). */
    public Object speakerSource;

    public ListenClick(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        Speaker speaker = (Speaker) (tag == 15 ? ((MutableState) speakerSource).getValue() : speakerSource);
        if (speechState.speaking) speaker.stop();
        else speaker.speak(result.translation);
        return kotlin.Unit.INSTANCE;
    }
}
