/*
 * Holds the qualified name kotlin.internal.PlatformDependent, created once when the class is
 * initialized.
 */
package unnamed;

public abstract class PlatformDependentTag {
   public static final QualifiedName platformDependent;

   static {
      QualifiedName name = new QualifiedName("kotlin.internal.PlatformDependent");
      platformDependent = name;
   }
}
