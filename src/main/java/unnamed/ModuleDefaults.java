/*
 * Exposes the shared DefaultValues.INSTANCE as an implicitly static final constant to every
 * implementing type.
 */
package unnamed;

public interface ModuleDefaults {
  DefaultValues defaults = DefaultValues.INSTANCE;
}
