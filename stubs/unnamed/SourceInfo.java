package unnamed;

/** Stand-in for kotlin-reflect's SourceElement (where a declaration comes from). */
public class SourceInfo {
}
