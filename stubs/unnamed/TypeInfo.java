package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for kotlin-reflect's type model as its Java type enhancement reads it (KotlinType, simple,
 * flexible and raw types, type arguments, constructors, classifiers, qualifiers, the read-only and
 * mutable collection map), the plainest that lets InstallerKeyMapper's enhancement run.
 */
public abstract class TypeInfo {
    public abstract UnwrappedTypeInfo unwrap();
}

abstract class UnwrappedTypeInfo extends TypeInfo {
    @Override
    public UnwrappedTypeInfo unwrap() {
        return this;
    }
}

class SimpleTypeInfo extends UnwrappedTypeInfo {
    private final AnnotationSet annotations;
    private final TypeConstructorInfo constructor;
    private final List arguments;
    private final boolean nullable;

    SimpleTypeInfo(AnnotationSet annotations, TypeConstructorInfo constructor, List arguments, boolean nullable) {
        this.annotations = annotations;
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    AnnotationSet getAnnotations() {
        return annotations;
    }

    TypeConstructorInfo getConstructor() {
        return constructor;
    }

    List getArguments() {
        return arguments;
    }

    boolean isMarkedNullable() {
        return nullable;
    }

    SimpleTypeInfo markNullable(boolean value) {
        return new SimpleTypeInfo(getAnnotations(), getConstructor(), getArguments(), value);
    }
}

/** A type marked as enhanced: it reads as its original. */
final class WrappedSimpleType extends SimpleTypeInfo {
    SimpleTypeInfo original;

    WrappedSimpleType() {
        super(null, null, null, false);
    }

    @Override
    AnnotationSet getAnnotations() {
        return original.getAnnotations();
    }

    @Override
    TypeConstructorInfo getConstructor() {
        return original.getConstructor();
    }

    @Override
    List getArguments() {
        return original.getArguments();
    }

    @Override
    boolean isMarkedNullable() {
        return original.isMarkedNullable();
    }
}

class FlexibleTypeInfo extends UnwrappedTypeInfo {
    final SimpleTypeInfo lowerBound;
    final SimpleTypeInfo upperBound;

    FlexibleTypeInfo(SimpleTypeInfo lowerBound, SimpleTypeInfo upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}

final class RawTypeInfo extends FlexibleTypeInfo {
    RawTypeInfo(SimpleTypeInfo lowerBound, SimpleTypeInfo upperBound) {
        super(lowerBound, upperBound);
    }
}

/** A type argument; variance 1 invariant, 2 in, 3 out (0 is no variance). */
final class TypeArgument {
    private final TypeInfo type;
    private final int variance;
    private final boolean star;

    TypeArgument(TypeInfo type, int variance, boolean star) {
        this.type = type;
        this.variance = variance;
        this.star = star;
    }

    TypeInfo getType() {
        return type;
    }

    int getVariance() {
        return variance;
    }

    boolean isStar() {
        return star;
    }
}

final class TypeConstructorInfo {
    final ClassifierInfo classifier;
    final List parameters;
    final boolean error;

    TypeConstructorInfo(ClassifierInfo classifier, List parameters, boolean error) {
        this.classifier = classifier;
        this.parameters = parameters;
        this.error = error;
    }

    ClassifierInfo getClassifier() {
        return classifier;
    }

    Iterable getParameters() {
        return parameters;
    }
}

final class TypeParameterInfo {
    final SimpleTypeInfo upperBound;

    TypeParameterInfo(SimpleTypeInfo upperBound) {
        this.upperBound = upperBound;
    }
}

class ClassifierInfo {
    TypeConstructorInfo typeConstructor;

    TypeConstructorInfo getTypeConstructor() {
        return typeConstructor;
    }
}

/** A class of a module, by its qualified name. */
final class ClassInfo extends ClassifierInfo {
    final QualifiedName fqName;
    final ModuleLookup module;

    ClassInfo(QualifiedName fqName, ModuleLookup module) {
        this.fqName = fqName;
        this.module = module;
    }
}

/** The classes of a module by their ids. */
final class ModuleLookup {
    final Map<ClassIdentifier, ClassInfo> classes = new HashMap<>();

    static ModuleLookup of(ClassInfo descriptor) {
        return descriptor.module;
    }

    ClassInfo getClassById(ClassIdentifier id) {
        return classes.get(id);
    }
}

/** The qualifiers of a type position, by index. */
interface IndexedFunction {
    Object invoke(int index);
}

final class TypeQualifiers {
    final NullabilityKind nullability;
    final MutabilityKind mutability;
    final boolean wrapType;
    final boolean flagResult;

    TypeQualifiers(NullabilityKind nullability, MutabilityKind mutability, boolean wrapType, boolean flagResult) {
        this.nullability = nullability;
        this.mutability = mutability;
        this.wrapType = wrapType;
        this.flagResult = flagResult;
    }
}

enum MutabilityKind { READ_ONLY, MUTABLE }

enum NullabilityKind { NULLABLE, NOT_NULL, FORCE_FLEXIBILITY }

final class NullabilitySwitch {
    static final int[] $SwitchMap$unnamed$NullabilityKind = {1, 2, 3};
}

final class CountedResult {
    final int count;
    final Object value;

    CountedResult(int count, Object value) {
        this.count = count;
        this.value = value;
    }
}

final class EnhancementResult {
    final SimpleTypeInfo type;
    final int size;
    final boolean marked;

    EnhancementResult(SimpleTypeInfo type, int size, boolean marked) {
        this.type = type;
        this.size = size;
        this.marked = marked;
    }
}

final class TypeChecks {
    static boolean isErrorType(UnwrappedTypeInfo type) {
        return type instanceof SimpleTypeInfo && ((SimpleTypeInfo) type).getConstructor().error;
    }
}

final class TypeFactory {
    static UnwrappedTypeInfo flexibleType(SimpleTypeInfo lower, SimpleTypeInfo upper) {
        return lower == upper ? lower : new FlexibleTypeInfo(lower, upper);
    }

    static SimpleTypeInfo simpleType(AnnotationSet annotations, TypeConstructorInfo constructor, List arguments, boolean nullable) {
        return new SimpleTypeInfo(annotations, constructor, arguments, nullable);
    }
}

final class FlexibleTypesJvm {
    /** The enhanced type stands for the original. */
    static UnwrappedTypeInfo enhance(UnwrappedTypeInfo origin, UnwrappedTypeInfo enhancement) {
        // The enhancement itself is returned, whereas kotlin-reflect keeps the origin type and
        // attaches the enhancement to it.
        return enhancement;
    }
}

final class FlexibleBounds {
    static SimpleTypeInfo lowerBound(UnwrappedTypeInfo type) {
        return type instanceof FlexibleTypeInfo ? ((FlexibleTypeInfo) type).lowerBound : (SimpleTypeInfo) type;
    }

    static SimpleTypeInfo upperBound(UnwrappedTypeInfo type) {
        return type instanceof FlexibleTypeInfo ? ((FlexibleTypeInfo) type).upperBound : (SimpleTypeInfo) type;
    }
}

final class TypeProjections {
    static TypeArgument createProjection(TypeInfo type, int variance, TypeParameterInfo parameter) {
        // The parameter is never read, while kotlin-reflect makes a projection invariant when its
        // variance matches the parameter's.
        return new TypeArgument(type, variance, false);
    }

    static Boolean lookupFlag(NodeConfig config, boolean fallback) {
        return config == null ? fallback : config.isClearing;
    }
}

final class TypeUtils {
    static TypeArgument starProjection(TypeParameterInfo parameter) {
        return new TypeArgument(parameter.upperBound, 3, true);
    }
}

final class TypeAnnotations {
    static final AnnotationSet NULLABILITY_MARKER = new AnnotationSet((byte) 0);
    static final AnnotationSet MUTABILITY_MARKER = new AnnotationSet((byte) 0);
}

final class ClassNames {
    static QualifiedName fqNameOf(ClassInfo descriptor) {
        return descriptor.fqName;
    }
}

/** Kotlin's mutable collection classes and their read-only counterparts. */
final class CollectionMappings {
    static final String NAME = "JavaToKotlinClassMap";
    static final HashMap<QualifiedName, ClassIdentifier> MUTABLE_TO_READ_ONLY = new HashMap<>();
    static final HashMap<QualifiedName, ClassIdentifier> READ_ONLY_TO_MUTABLE = new HashMap<>();

    static {
        // Map.Entry and MutableMap.MutableEntry are left out, though kotlin-reflect's class map
        // pairs them as well.
        for (String name : new String[]{"Iterable", "Collection", "List", "Set", "Map", "ListIterator", "Iterator"}) {
            MUTABLE_TO_READ_ONLY.put(new QualifiedName("kotlin.collections.Mutable" + name), new ClassIdentifier("kotlin.collections", name, false));
            READ_ONLY_TO_MUTABLE.put(new QualifiedName("kotlin.collections." + name), new ClassIdentifier("kotlin.collections", "Mutable" + name, false));
        }
    }
}

final class CollectionConverter {
    static ClassInfo toMutable(ClassInfo readOnly) {
        // A class that is not a read-only collection, or is missing from the module, gives null
        // here, where kotlin-reflect throws IllegalArgumentException.
        return readOnly.module.getClassById(CollectionMappings.READ_ONLY_TO_MUTABLE.get(readOnly.fqName));
    }
}
