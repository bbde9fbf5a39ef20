package unnamed;

/** The speaker's state: whether it is speaking (a). */
public final class co3 {
    public static final co3 IDLE = new co3(false);
    public static final co3 SPEAKING = new co3(true);
    public final boolean a;

    private co3(boolean a) {
        this.a = a;
    }
}
