package unnamed;

/** The (obfuscated) delegate type a SourceHolder holds. */
public interface HeldDelegate {
}
