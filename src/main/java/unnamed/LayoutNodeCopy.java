/*
 * Defines a function declaration node that marks itself as an operator without stable names and,
 * when copied with its children, can rename its parameters after names carried by their types.
 * copyWithChildren first lets the superclass build the copy, then scans the copy's parameters. If
 * any parameter type yields a name through ParameterNames.fromType, it builds renamed parameter
 * copies and runs the superclass copy a second time with a config that holds them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class LayoutNodeCopy extends FunctionNodeImpl {

    /**
     * The index is passed through to the superclass; annotations, name and source are fixed
     * values, and managedCopy is kept so that later copies inherit it.
     */
    public LayoutNodeCopy(DeclarationNode owner, LayoutNodeCopy parent, int index, boolean managedCopy) {
        super(owner, parent, AnnotationLists.DEFAULT, SymbolNames.FUNCTION_NAME, index, SourceRef.NONE);
        this.isOperator = true;
        this.managedCopy = managedCopy;
        this.hasStableNames = false;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isTailrec() {
        return false;
    }

    @Override
    public final FunctionNode createCopy(int kind, AnnotationList annotations, DeclarationNode owner, CallableNode original, SymbolName newName, SourceRef source) {
        // Annotations, newName and source are ignored, so every copy gets the constructor's fixed
        // values; original must be a LayoutNodeCopy or the cast throws.
        return new LayoutNodeCopy(owner, (LayoutNodeCopy) original, kind, this.managedCopy);
    }

    @Override
    public final FunctionNode copyWithChildren(CopyConfig config) {
        LayoutNodeCopy copy = (LayoutNodeCopy) super.copyWithChildren(config);
        FunctionNode result = copy;
        if (result == null) {
            return null;
        }
        List children = result.getChildren();
        if (!children.isEmpty()) {
            // Parameters are only rebuilt when at least one parameter type carries a name.
            Iterator iterator = children.iterator();
            TypeRef type;
            do {
                if (!iterator.hasNext()) {
                    return result;
                }
                type = ((ParameterNode) iterator.next()).getType();
            } while (ParameterNames.fromType(type) == null);
            Iterable parameters = result.getChildren();
            // There is one name slot per parameter, null where the type carries no name; with as
            // many slots as children the offset below is zero, so a parameter with index i takes
            // slot i. Example: slots [null, x, null] rename only the parameter at index 1 to x,
            // and because some slot is null, hasSynthesizedNames becomes true.
            ArrayList<SymbolName> names = new ArrayList<>(CollectionUtils.sizeOrDefault(parameters, 10));
            for (ParameterNode parameter : (Iterable<ParameterNode>) parameters) {
                names.add(ParameterNames.fromType(parameter.getType()));
            }
            int offset = result.getChildren().size() - names.size();
            Iterable parameters1 = result.getChildren();
            ArrayList renamed = new ArrayList<>(CollectionUtils.sizeOrDefault(parameters1, 10));
            for (ParameterNode parameter : (Iterable<ParameterNode>) parameters1) {
                SymbolName name = parameter.getName();
                int index = parameter.index;
                int nameIndex = index - offset;
                if (nameIndex >= 0) {
                    SymbolName typeName = names.get(nameIndex);
                    if (typeName != null) {
                        name = typeName;
                    }
                }
                renamed.add(parameter.copyWith(copy, name, index));
            }
            CopyConfig newConfig = result.newCopyConfig(Substitutions.EMPTY);
            boolean hasSynthesizedNames = false;
            for (SymbolName name : names) {
                if (name == null) {
                    hasSynthesizedNames = true;
                    break;
                }
            }
            newConfig.hasSynthesizedNames = hasSynthesizedNames;
            newConfig.valueParameters = renamed;
            newConfig.original = copy.getOriginal();
            result = ((LayoutNodeCopy) result).copyWithChildrenBase(newConfig);
            Objects.requireNonNull(result);
        }
        return result;
    }

    /**
     * Calls the superclass copy directly, so the second pass does not re-enter the renaming in
     * this class's override.
     */
    private FunctionNode copyWithChildrenBase(CopyConfig config) {
        return super.copyWithChildren(config);
    }
}
