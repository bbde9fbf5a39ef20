package unnamed;

/** The delegate type a SourceHolder holds. */
public interface HeldDelegate {
}
