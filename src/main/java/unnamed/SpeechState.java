/*
 * Only two instances exist, IDLE and SPEAKING, because the constructor is private, so they can be
 * compared by identity.
 */
package unnamed;

/** The speaker's state: whether it is speaking. */
public final class SpeechState {
    public static final SpeechState IDLE = new SpeechState(false);
    public static final SpeechState SPEAKING = new SpeechState(true);
    public final boolean speaking;

    private SpeechState(boolean speaking) {
        this.speaking = speaking;
    }
}
