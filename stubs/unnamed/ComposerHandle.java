package unnamed;

/** Stand-in for the composer under another of its names; Composer implements it. */
public interface ComposerHandle {
}
