package unnamed;

/** Stand-in for card colours: the container colour. */
public class CardColorSet {
    public final long container;

    public CardColorSet(long container) {
        this.container = container;
    }
}
