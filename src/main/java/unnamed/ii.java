package unnamed;

/** Listen/stop on a result card: stops the speaker while it speaks, else speaks the translation. */
public final class ii implements or0 {
    public final byte tag;
    public co3 l;
    public um3 m;
    /** The speaker (tag 19) or a state holding it (tag 15). */
    public Object n;

    public ii(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        lq3 speaker = (lq3) (tag == 15 ? ((py1) n).getValue() : n);
        if (l.a) speaker.stop();
        else speaker.speak(m.d);
        return kotlin.Unit.INSTANCE;
    }
}
