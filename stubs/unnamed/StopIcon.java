package unnamed;

/** Stand-in for an icon accessor holder. */
public final class StopIcon {
    public static IconPlaceholder j() {
        return IconPlaceholder.STOP;
    }
}
