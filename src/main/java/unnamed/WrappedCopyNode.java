/*
 * A parameter node that keeps its float provider behind a LazyValue; each copy it makes gets a new
 * provider tied to the node being copied.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function0;

/**
 * Parameter node whose delegate is a LazyValue built from the given Function0.
 */
public final class WrappedCopyNode extends ParameterNode {
    public final LazyValue delegate;

    public WrappedCopyNode(NodeOwner owner, ParameterNode original, int i, AnnotationSet annotations, NodeName name, NodeType type, boolean declaresDefault, boolean crossinline, boolean noinline, NodeType elementType, SourceRef source, Function0 floatProvider) {
        super(owner, original, i, annotations, name, type, declaresDefault, crossinline, noinline, elementType, source);
        this.delegate = new LazyValue(floatProvider);
    }

    @Override
    public final ParameterNode copyWith(LayoutNodeCopy layoutNodeCopy, NodeName name, int i) {
        // The copy has no original and no source, and keeps this node's default, crossinline,
        // noinline and vararg settings. requireNonNull throws if the annotations or the type are
        // null. Its provider is a MultiLambda built from this node and the byte 29.
        return new WrappedCopyNode(layoutNodeCopy, null, i, Objects.requireNonNull(getAnnotations()), name, Objects.requireNonNull(getNodeType()), hasDefaultValue(), isCrossinline, isNoinline, varargElementType, SourceRef.NONE, new MultiLambda(this, (byte) 29));
    }
}
