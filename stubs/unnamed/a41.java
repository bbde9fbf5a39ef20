package unnamed;

/** The (obfuscated) holder type SourceHolder implements. */
public interface a41 {
}
