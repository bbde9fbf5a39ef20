package unnamed;

/** The (obfuscated) holder type SourceHolder implements. */
public interface DelegateHolder {
}
