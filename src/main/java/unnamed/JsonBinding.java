/*
 * Value object tying a JSON name to the adapter, property reference, optional parameter reference
 * and property index used to bind one property. The equals, hashCode and toString methods each
 * cover all five fields.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

public final class JsonBinding {
   public final String jsonName;
   public final JsonAdapter<Object> adapter;
   public final PropertyRef property;
   public final ParameterRef parameter;
   public final int propertyIndex;

   public JsonBinding(String jsonName, JsonAdapter<Object> adapter, PropertyRef property, ParameterRef parameter, int propertyIndex) {
      this.jsonName = jsonName;
      this.adapter = adapter;
      this.property = property;
      this.parameter = parameter;
      this.propertyIndex = propertyIndex;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         boolean result;
         if (other instanceof JsonBinding) {
            JsonBinding binding = (JsonBinding)other;
            // jsonName and parameter are compared through Objects2.equal, while adapter and
            // property call equals directly, so those two must be non-null on the receiver.
            if (Objects2.equal(this.jsonName, binding.jsonName) && this.adapter.equals(binding.adapter) && this.property.equals(binding.property) && Objects2.equal(this.parameter, binding.parameter) && this.propertyIndex == binding.propertyIndex) {
               result = true;
               return result;
            }
         }

         result = false;
         return result;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31. jsonName, adapter and property
      // are dereferenced here, so a binding used as a hash key needs all three set.
      int result = this.jsonName.hashCode() * 31;
      result = (this.adapter.hashCode() + result) * 31;
      result = (this.property.hashCode() + result) * 31;
      ParameterRef parameter = this.parameter;
      // A null parameter contributes 0, so two bindings that differ only by both having no
      // parameter hash alike.
      int parameterHash = 0;
      if (parameter != null) {
         parameterHash = parameter.hashCode();
      }

      result = (result + parameterHash) * 31;
      // Integer.hashCode returns the index itself, so it is added unchanged as the last term.
      return Integer.hashCode(this.propertyIndex) + result;
   }

   public final String toString() {
      return "Binding(jsonName=" + this.jsonName + ", adapter=" + this.adapter + ", property=" + this.property + ", parameter=" + this.parameter + ", propertyIndex=" + this.propertyIndex + ')';
   }
}
