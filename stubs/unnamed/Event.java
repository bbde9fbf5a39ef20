package unnamed;

/** Stand-in for an input event wrapper: the payload the text field dispatches. */
public final class Event {
    public final Object payload;

    public Event(Object payload) {
        this.payload = payload;
    }
}
