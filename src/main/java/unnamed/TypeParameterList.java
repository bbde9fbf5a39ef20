/*
 * Type parameter whose upper bounds are built from its deserialized proto. Bound types are read
 * from the proto's inline list when it has any; otherwise bound ids are resolved through the
 * context's type table. Each bound is then turned into a type by the context's type deserializer,
 * and an empty result falls back to the built-ins' default bound. The context and proto must be
 * set before the bounds are read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TypeParameterList extends TypeParameterBase {
    public DeserializationContext context;
    public TypeParameterProto proto;
    public DeserializedAnnotations annotationsHolder;

    public TypeParameterList(int typeParameterId, int index, Annotations annotations, DeclarationOwner container, IdentifierName name,
                            VarianceKind variance, boolean reified) {
        super(typeParameterId, index, annotations, container, name, variance, reified);
    }

    @Override
    public final List getValueParameters() {
        TypeParameterProto updatedProto = this.proto;
        DeserializationContext context = this.context;
        TypeTable typeTable = context.typeTable;
        updatedProto.getClass();
        List values = updatedProto.upperBounds;
        // An empty inline list counts as absent, so the bounds come from the id list instead.
        if (values.isEmpty()) {
            values = null;
        }
        if (values == null) {
            Iterable upperBoundIds = updatedProto.upperBoundIds;
            upperBoundIds.getClass();
            ArrayList resolved = new ArrayList<>(ListUtils.collectionSizeOrDefault(upperBoundIds, 10));
            values = resolved;
            for (Integer id : (Iterable<Integer>) upperBoundIds) {
                id.getClass();
                // Each bound id is an index into the type table.
                resolved.add(typeTable.get(id.intValue()));
            }
        }
        if (values.isEmpty()) {
            // With neither inline bounds nor ids, the result is a one-element list holding the
            // built-ins' default bound.
            return ListUtils.listOf(BuiltinsUtils.builtIns(this).getDefaultBound());
        }
        TypeDeserializer typeDeserializer = context.typeDeserializer;
        ArrayList bounds = new ArrayList<>(ListUtils.collectionSizeOrDefault(values, 10));
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            // Each bound proto is deserialized in order, so the list keeps the declared bound
            // order.
            bounds.add(typeDeserializer.deserializeType((TypeProto) iterator.next()));
        }
        return bounds;
    }

    @Override
    public final Annotations getAnnotations() {
        // Returns the stored holder as it is; it must be assigned before this is called.
        return annotationsHolder;
    }

}
