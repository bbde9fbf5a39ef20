/*
 * Models a reflective wildcard type with at most one upper and one lower bound. A null upper bound
 * reports Object, and a null lower bound reports none. ANY is the plain "?". Each bounds getter
 * builds a new array per call, and equals and hashCode use those arrays, so this equals any
 * WildcardType with the same bounds.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class WildcardTypeImpl implements WildcardType, Type {
    
    public static final WildcardTypeImpl ANY = new WildcardTypeImpl(null, null);
    public final Type upperBound;
    public final Type lowerBound;
    
    public WildcardTypeImpl(Type upperBound, Type lowerBound) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }
    
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && Arrays.equals(getUpperBounds(), ((WildcardType) obj).getUpperBounds()) && Arrays.equals(getLowerBounds(), ((WildcardType) obj).getLowerBounds());
    }
    
    @Override
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        // No lower bound gives an empty array, not an array holding null.
        return type == null ? new Type[0] : new Type[]{type};
    }
    
    @Override
    public final String getTypeName() {
        Type type = this.lowerBound;
        if (type != null) {
            // A lower bound takes priority for the name, whatever the upper bound is.
            return "? super " + CommonHelpers.typeName(type);
        }
        Type type2 = this.upperBound;
        // An upper bound of Object prints as "?", the same as no bound; String gives "? extends "
        // followed by its type name.
        return (type2 == null || Objects2.areEqual(type2, Object.class)) ? "?" : "? extends " + CommonHelpers.typeName(type2);
    }
    
    @Override
    public final Type[] getUpperBounds() {
        Type type = this.upperBound;
        return new Type[]{type == null ? Object.class : type};
    }
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(getUpperBounds()) ^ Arrays.hashCode(getLowerBounds());
    }
    
    @Override
    public final String toString() {
        return getTypeName();
    }
}
