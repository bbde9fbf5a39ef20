package unnamed;

/** Stand-in for kotlin-reflect's FqName under another name. */
public class QualifiedName extends FqName {
    public QualifiedName(String name) {
        super(name);
    }

    public FqName getFqName() {
        return this;
    }

    public FqName getClassId() {
        return this;
    }
}
