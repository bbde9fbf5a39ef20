/*
 * A reflected element that exposes its type parameters as a raw ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface TypeParameterHolder extends ReflectedElement {
    ArrayList getTypeParameters();
}
