package unnamed;

import java.util.List;

/** Stand-in for Compose's SaverScope: a value can be kept when a Bundle could hold it (null, a string, a primitive, a list of those). */
public class MappingContext {
    public boolean canBeSaved(Object value) {
        if (value instanceof List) {
            for (Object item : (List<?>) value) if (!canBeSaved(item)) return false;
            return true;
        }
        // Narrower than Android's check, which also accepts Parcelable, Serializable and array
        // values.
        return value == null || value instanceof String || value instanceof Number || value instanceof Boolean || value instanceof Character;
    }
}
