package unnamed;

/** Stand-in for an icon accessor holder. */
public final class EditIcon {
    public static IconPlaceholder t() {
        return IconPlaceholder.EDIT;
    }
}
