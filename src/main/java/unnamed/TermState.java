package unnamed;

/** What the speaker is doing, as the key-term sheet reads it: whether it speaks and which text. */
public final class TermState {
    public final lq3 speaker;
    public final boolean active;
    public final String activeText;

    public TermState(lq3 speaker) {
        this.speaker = speaker;
        this.active = speaker.current().a;
        this.activeText = speaker.text;
    }
}
