package unnamed;

/** The holder type SourceHolder implements. */
public interface DelegateHolder {
}
