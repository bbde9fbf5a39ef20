/*
 * Function scope for a class declaration whose only declared function is one named clone, built
 * with default annotations, no source reference and the owner as its container.
 */
package unnamed;

import java.util.List;

public final class CloneMethodDescriptor extends FunctionsScope {
   public static final SimpleName CLONE_NAME = SimpleName.identifier("clone");

   public CloneMethodDescriptor(Storage storage, ClassDecl owner) {
      super(storage, owner);
   }

   @Override
   protected List computeDeclaredFunctions() {
      return ListUtils.listOf(new FunctionNodeImpl(owner, null, AnnotationLists.DEFAULT, CLONE_NAME, 0, SourceRef.NONE));
   }
}
