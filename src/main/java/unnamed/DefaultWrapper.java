/*
 * ValueWrapper subclass that adds nothing; both constructors pass a source or a plain value
 * straight to the superclass.
 */
package unnamed;

public final class DefaultWrapper extends ValueWrapper {
   public DefaultWrapper(WrappedSource source) {
      super(source);
   }

   public DefaultWrapper(Object value) {
      super(value);
   }
}
