package unnamed;

import kotlin.reflect.KMutableProperty1;

/** Stands in for the kotlin.reflect property a binding holds; hands on to a Kotlin property reference. */
public final class PropertyRef {
    public final KMutableProperty1<Object, Object> property;

    public PropertyRef(KMutableProperty1<Object, Object> property) {
        this.property = property;
    }

    public Object get(Object receiver) {
        return property.get(receiver);
    }

    public void set(Object receiver, Object value) {
        property.set(receiver, value);
    }
}
