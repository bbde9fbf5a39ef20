/*
 * Property reference whose descriptor comes from a lazy initializer. Each getDescriptor call
 * invokes the initializer, checks the result for null, and casts it.
 */
package unnamed;

public final class LazyOwnerHolder extends PropertyBase implements DescribedProperty {

    /**
     * Must be assigned before getDescriptor is called, otherwise that call fails with a
     * NullPointerException.
     */
    public LazyHandle initializer;

    @Override
    public final PropertyDescriptorView getDescriptor() {
        Object invoked = this.initializer.invoke();
        invoked.getClass();
        return (PropertyDescriptorView) invoked;
    }

    public LazyOwnerHolder(DeclarationContainer owner, String str, String str2, Object obj) {
        super(owner, str, str2, obj);
    }

    public LazyOwnerHolder(DeclarationContainer owner, PropertySignature signature) {
        super(owner, signature);
    }

}
