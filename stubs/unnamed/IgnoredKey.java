package unnamed;

/** The keys ConstantSets builds its sets from. */
public enum IgnoredKey {
    primary,
    secondary
}
