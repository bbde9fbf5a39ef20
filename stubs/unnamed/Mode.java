package unnamed;

/** Stand-in for the text field's handle mode (selection / cursor / none). */
public enum Mode {
    None, Selection, Cursor
}
