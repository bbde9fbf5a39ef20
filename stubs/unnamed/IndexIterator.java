package unnamed;

/** Stand-in for Kotlin's IntIterator under another name. */
public interface IndexIterator {
    Object next();
}
