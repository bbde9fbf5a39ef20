/*
 * Groups a name with its reflected Field and that field's metadata; all three fields are mutable.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldBinding {
   public String name;
   public Field field;
   public FieldMeta info;
}
