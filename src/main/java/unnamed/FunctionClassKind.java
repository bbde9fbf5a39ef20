/*
 * Four kinds of function class, each pairing a package name with the class-name prefix used for
 * it. Plain and suspend functions sit in separate packages, while both reflective kinds share the
 * reflect package.
 */
package unnamed;

public enum FunctionClassKind {
   Function(StandardPackages.BUILT_INS_PACKAGE, "Function"),
   SuspendFunction(StandardPackages.COROUTINES_PACKAGE, "SuspendFunction"),
   KFunction(StandardPackages.REFLECT_PACKAGE, "KFunction"),
   KSuspendFunction(StandardPackages.REFLECT_PACKAGE, "KSuspendFunction");

   public static final FunctionClassKindCompanion companion = new FunctionClassKindCompanion((byte) 0);
   public final QualifiedName packageFqName;
   public final String classNamePrefix;

   FunctionClassKind(QualifiedName packageFqName, String classNamePrefix) {
      this.packageFqName = packageFqName;
      this.classNamePrefix = classNamePrefix;
   }
}
