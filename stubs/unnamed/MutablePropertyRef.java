package unnamed;

import kotlin.reflect.KMutableProperty1;

/** A property reference a Moshi binding holds that reads and writes: hands on to a Kotlin property reference. */
public final class MutablePropertyRef implements PropertyRef {
    public final KMutableProperty1<Object, Object> property;

    public MutablePropertyRef(KMutableProperty1<Object, Object> property) {
        this.property = property;
    }

    public Object get(Object receiver) {
        return property.get(receiver);
    }

    public void set(Object receiver, Object value) {
        property.set(receiver, value);
    }
}
