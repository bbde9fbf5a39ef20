package unnamed;

/** Stand-in for the scope of an animated enter/exit: the size its content measured to, as state. */
public final class MeasureCache {
    public final StateValue measuredSize = new StateValue(null);
}
