package unnamed;

/** Stands in for the Markdown renderer's LinkMap. */
public interface LinkMap {
}
