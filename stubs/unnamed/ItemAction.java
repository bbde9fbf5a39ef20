package unnamed;

/** Stand-in for a click handler taking the clicked item. */
public interface ItemAction {
    Object invoke(Object item);
}
