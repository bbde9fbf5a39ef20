/*
 * Lazy provider tied to one property owner. Tag 0 creates a new PropertyAccessor bound to that
 * owner; any other tag asks the owner to compute its value.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderLambda extends Lambda<Object> implements Function0<Object> {
    public final byte tag;
    public final PropertyOwner owner;

    public ProviderLambda(PropertyOwner owner, byte b) {
        super(0);
        this.tag = b;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte b = this.tag;
        PropertyOwner owner = this.owner;
        switch (b) {
            case 0:
                PropertyAccessor accessor = new PropertyAccessor();
                accessor.owner = owner;
                // Publishes the owner field before the accessor is returned.
                VarHandle.storeStoreFence();
                return accessor;
            default:
                return owner.computeValue();
        }
    }
}
