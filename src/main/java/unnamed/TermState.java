/*
 * Both flags are read once, when the object is built, so they do not follow the speaker
 * afterwards; a fresh TermState is needed to see a later state, and a null speaker throws at
 * construction.
 */
package unnamed;

/** What the speaker is doing, as the key-term sheet reads it: whether it speaks and which text. */
public final class TermState {
    public final Speaker speaker;
    public final boolean active;
    public final String activeText;

    public TermState(Speaker speaker) {
        this.speaker = speaker;
        this.active = speaker.current().speaking;
        this.activeText = speaker.text;
    }
}
