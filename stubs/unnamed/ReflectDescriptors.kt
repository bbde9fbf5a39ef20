/** Stand-in for kotlin-reflect's descriptor model (names, class ids, descriptors, types, scopes, type parameters, functions, annotations), the plainest that lets the project's kotlin-reflect files run; classes are read through Java reflection and kotlin-reflect. */
package unnamed

import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.TypeVariable
import java.util.Objects
import kotlin.jvm.internal.ClassReference

// Names: one thing under the several names the files use.
open class Name(@JvmField val name: String) {
    fun asString() = name
    override fun equals(other: Any?) = other is Name && other.name == name
    override fun hashCode() = name.hashCode()
    override fun toString() = name
}
open class NodeName(name: String) : Name(name)
open class SymbolName(name: String) : NodeName(name)
open class SimpleName(name: String) : SymbolName(name) {
    companion object {
        @JvmStatic fun identifier(name: String) = SimpleName(name)
    }
}
class IdentifierName(name: String) : SimpleName(name)

open class FqName(@JvmField val name: String) {
    fun asString() = name
    override fun equals(other: Any?) = other is FqName && other.name == name
    override fun hashCode() = name.hashCode()
    override fun toString() = name
}

/** A class by package and dotted name inside it; a local class is named by its JVM name. */
open class ClassId(@JvmField val packageName: String, @JvmField val relativeName: String, @JvmField val isLocal: Boolean) {
    fun getFqName() = FqName(if (packageName.isEmpty()) relativeName else "$packageName.$relativeName")
    fun getShortName() = SimpleName(relativeName.substringAfterLast('.'))
    fun jvmName() = (if (packageName.isEmpty()) "" else "$packageName.") + relativeName.replace('.', '$')
    override fun equals(other: Any?) =
        other is ClassId && other.packageName == packageName && other.relativeName == relativeName && other.isLocal == isLocal
    override fun hashCode() = Objects.hash(packageName, relativeName, isLocal)

    companion object {
        @JvmStatic fun topLevel(fqName: FqName) = ClassId(fqName.name.substringBeforeLast('.', ""), fqName.name.substringAfterLast('.'), false)
    }
}

object StandardPackages {
    @JvmField val BUILT_INS_PACKAGE = QualifiedName("kotlin")
    @JvmField val COROUTINES_PACKAGE = QualifiedName("kotlin.coroutines")
    @JvmField val REFLECT_PACKAGE = QualifiedName("kotlin.reflect")
}
class FunctionClassKindCompanion(tag: Byte)
/** kotlin-reflect's FunctionClassKind.KindWithArity. */
class TypedNumber {
    @JvmField var kind: FunctionClassKind? = null
    @JvmField var number = 0
}

open class Storage
class StorageManager : Storage()

// Declarations.
interface Declaration
interface DeclarationNode : Declaration
interface DeclarationOwner : Declaration
interface CallableNode : Declaration
interface ClassifierDescriptor : Declaration
interface ClassDecl : ClassifierDescriptor, DeclarationNode, DeclarationOwner
interface ReflectedElement

open class Annotations : AnnotationSet(0)
class AnnotationList : Annotations()
class DeserializedAnnotations : Annotations()
object AnnotationLists {
    @JvmField val DEFAULT = AnnotationList()
}
class SourceRef private constructor() : SourceInfo() {
    companion object {
        @JvmField val NONE = SourceRef()
    }
}

/** A type: a Java reflection type or a TypeParam, nullable or not, with its annotations. */
open class TypeRef(@JvmField val type: Any, @JvmField val nullable: Boolean, @JvmField val annotations: AnnotationSet)
open class NodeType(type: Any, nullable: Boolean, annotations: AnnotationSet) : TypeRef(type, nullable, annotations)
class PlainType @JvmOverloads constructor(type: Any, nullable: Boolean = false, annotations: AnnotationSet = Annotations()) :
    NodeType(type, nullable, annotations) {
    fun getMemberScope() = MemberScope(rawClass(type), false)
}
typealias KotlinTypeRef = TypeRef

fun rawClass(type: Any): Class<*> = when (type) {
    is Class<*> -> type
    is ParameterizedType -> type.rawType as Class<*>
    else -> Any::class.java
}

/** The type constructor: its supertypes are computed on each call. */
class TypeHead(private val compute: () -> Collection<*>) {
    fun supertypes() = compute()
}

object KotlinBuiltIns {
    fun anyType() = PlainType(Any::class.java)
    fun getDefaultBound() = PlainType(Any::class.java, true)
}
object BuiltinsUtils {
    @JvmStatic fun builtIns(declaration: Declaration) = KotlinBuiltIns
}
typealias DescriptorUtils = BuiltinsUtils
object BuiltinNames {
    val ANY = FqName("kotlin.Any")
    val NOTHING = FqName("kotlin.Nothing")
}
object BuiltinChecks {
    val BUILTINS_NAME = SimpleName("kotlin")
    fun isClassWithFqName(descriptor: ClassDescriptor, fqName: FqName) = descriptor.fqName == fqName
}
object TypeDescriptors {
    fun classDescriptorOf(type: TypeRef) = ClassDescriptor(rawClass(type.type))
}

/** The descriptor of a class, read from the class itself. */
open class ClassDescriptor(@JvmField val jClass: Class<*>) : ClassDecl, TypeParameterHolder {
    /** Kotlin's name for it: java.lang.Object is kotlin.Any. */
    @JvmField val fqName = FqName(ClassReference.getClassQualifiedName(jClass) ?: jClass.name)
    fun getName() = SimpleName(jClass.simpleName)
    /**
     * The type is the bare class with no type arguments, where kotlin-reflect's default type of a
     * generic class carries its own type parameters as arguments, as List<E> does for List.
     */
    fun getDefaultType() = PlainType(jClass)
    fun getStaticScope() = MemberScope(jClass, true)
    fun isCompanionObject() = jClass.kotlin.isCompanion

    /** 1 class, 2 interface, 3 enum class, 4 enum entry, 5 annotation class, 6 object. */
    fun kindOrdinal() = when {
        jClass.isAnnotation -> 5
        jClass.isInterface -> 2
        jClass.isEnum -> 3
        jClass.superclass?.isEnum == true -> 4
        jClass.isAnnotationPresent(Metadata::class.java) &&
            (isCompanionObject() || jClass.declaredFields.any { it.name == "INSTANCE" && it.type == jClass && Modifier.isStatic(it.modifiers) }) -> 6
        else -> 1
    }

    /**
     * Supertypes come straight from Java, so an interface that extends nothing gets an empty list,
     * where kotlin-reflect gives it kotlin.Any.
     */
    fun typeConstructor() = TypeHead { (listOfNotNull(jClass.genericSuperclass) + jClass.genericInterfaces).map { PlainType(it) } }
    override fun getTypeParameters() = jClass.typeParameters.mapIndexedTo(ArrayList<Any?>()) { i, v -> JavaTypeParameter(v, i, this) }
    fun declaredTypeParameters(): List<*> = getTypeParameters()

    /** The scope of nested classes. */
    fun g0() = MemberScope(jClass, false)
    fun d0() = jClass.kotlin.sealedSubclasses.map { ClassDescriptor(it.java) }
}

class MemberScope(@JvmField val jClass: Class<*>, @JvmField val isStatic: Boolean) {
    /**
     * Only nested classes are listed, and isStatic changes nothing, so the static scope and g0
     * give the same list; kotlin-reflect's member scopes also hold functions and properties.
     */
    fun contributedDescriptors(): List<Any> = jClass.declaredClasses.map { ClassDescriptor(it) }
}
object ScopeAndMarkdownHelpers {
    /**
     * kindFilter and mask are ignored: every nested class comes back, whatever kinds
     * kotlin-reflect's DescriptorKindFilter would have kept.
     */
    fun C(scope: MemberScope, kindFilter: Any?, mask: Int) = scope.contributedDescriptors()

    /** Markdown: how many characters of a line the constraints eat. */
    @JvmStatic
    fun B(constraints: MarkdownConstraints, line: CharSequence) = minOf(constraints.c, line.length)
}
object DescriptorChecks {
    /** Whether the declaration is an enum entry. */
    fun m(declaration: Declaration) = declaration is ClassDescriptor && declaration.kindOrdinal() == 4
}

// Type parameters.
enum class VarianceKind { INVARIANT, IN_VARIANCE, OUT_VARIANCE }
interface DescriptorVisitor {
    fun visitTypeParameter(descriptor: TypeParam, data: Any?): Any?
}
interface TypeParam : Declaration {
    fun getOriginal(): TypeParam
    fun getContainer(): Declaration
    fun getVariance(): Int
    fun getStorage(): Storage?
    fun getDefaultType(): PlainType
    fun isReified(): Boolean
    fun isCapturedFromOuter(): Boolean
    fun getTypeHead(): TypeHead
    fun accept(visitor: DescriptorVisitor, data: Any?): Any?
    fun getAnnotations(): AnnotationSet
    fun getSource(): SourceInfo?
    fun getIndex(): Int
    fun getName(): SimpleName
    fun getUpperBounds(): List<*>
}
typealias TypeParameterRef = TypeParam

/** A type parameter whose upper bounds getValueParameters computes. */
abstract class TypeParameterBase(
    @JvmField val typeParameterId: Int, private val index: Int, private val annotations: Annotations,
    private val container: DeclarationOwner, private val name: IdentifierName, private val variance: VarianceKind, private val reified: Boolean
) : TypeParam {
    abstract fun getValueParameters(): List<*>
    override fun getOriginal(): TypeParam = this
    override fun getContainer(): Declaration = container
    override fun getVariance() = variance.ordinal
    override fun getStorage(): Storage? = null
    override fun getDefaultType() = PlainType(this)
    override fun isReified() = reified
    override fun isCapturedFromOuter() = false
    override fun getTypeHead() = TypeHead { getUpperBounds() }
    override fun accept(visitor: DescriptorVisitor, data: Any?) = visitor.visitTypeParameter(this, data)
    override fun getAnnotations() = annotations
    override fun getSource(): SourceInfo? = null
    override fun getIndex() = index
    override fun getName(): SimpleName = name
    override fun getUpperBounds() = getValueParameters()
}
class JavaTypeParameter(private val variable: TypeVariable<*>, index: Int, container: ClassDescriptor) :
    TypeParameterBase(0, index, Annotations(), container, IdentifierName(variable.name), VarianceKind.INVARIANT, false) {
    override fun getValueParameters() = variable.bounds.map { PlainType(it) }
}

/** A type in serialized form: the JVM name of its class. */
class TypeProto(@JvmField val className: String, @JvmField val nullable: Boolean)
class TypeParameterProto(@JvmField val upperBounds: List<TypeProto>, @JvmField val upperBoundIds: List<Int>)
class TypeTable(private val types: List<TypeProto>) {
    fun get(id: Int) = types[id]
}
class TypeDeserializer(private val module: ModuleDescriptor) {
    fun deserializeType(proto: TypeProto) = PlainType(Class.forName(proto.className, false, module.classLoader), proto.nullable)
}
class DeserializationContext(@JvmField val typeTable: TypeTable, @JvmField val typeDeserializer: TypeDeserializer)

// Functions and their value parameters.
class Substitutions private constructor() {
    companion object {
        @JvmField val EMPTY = Substitutions()
    }
}
object SymbolNames {
    @JvmField val FUNCTION_NAME = SymbolName("invoke")
}
object ParameterNames {
    /** The name a function type argument carries in its kotlin.ParameterName annotation. */
    @JvmStatic fun fromType(type: TypeRef) = type.annotations.filterIsInstance<ParameterName>().firstOrNull()?.let { SymbolName(it.name) }
}
interface FunctionNode : CallableNode, DeclarationNode, NodeOwner {
    fun getChildren(): List<ParameterNode>
    fun newCopyConfig(substitutions: Substitutions): CopyConfig
    fun getOriginal(): CallableNode
}
class CopyConfig(@JvmField var owner: DeclarationNode?, @JvmField var kind: Int, @JvmField var valueParameters: List<ParameterNode>) {
    @JvmField var original: CallableNode? = null
    @JvmField var hasSynthesizedNames = false
}

open class FunctionNodeImpl(
    private val owner: DeclarationNode?, private val original: FunctionNode?, private val annotations: AnnotationList,
    private val name: SymbolName, @JvmField val kind: Int, private val source: SourceRef?
) : FunctionNode {
    @JvmField var isOperator = false
    @JvmField var managedCopy = false
    @JvmField var hasStableNames = true
    @JvmField var hasSynthesizedNames = false
    @JvmField var children: List<ParameterNode> = emptyList()
    fun getName() = name
    open fun isExternal() = false
    open fun isInline() = false
    open fun isTailrec() = false
    override fun getChildren() = children
    override fun getOriginal(): CallableNode = original?.getOriginal() ?: this
    /**
     * The substitutions are ignored, so a copy keeps its parameter types unchanged, where
     * kotlin-reflect's copy builder substitutes them.
     */
    override fun newCopyConfig(substitutions: Substitutions) = CopyConfig(owner, kind, children)

    open fun createCopy(kind: Int, annotations: AnnotationList, owner: DeclarationNode?, original: CallableNode?, newName: SymbolName?, source: SourceRef?): FunctionNode =
        FunctionNodeImpl(owner, original as FunctionNode?, annotations, newName ?: name, kind, source)

    /** A copy with the configuration's owner, kind, original and value parameters. */
    open fun copyWithChildren(config: CopyConfig): FunctionNode? {
        val copy = createCopy(config.kind, annotations, config.owner, config.original, null, source) as FunctionNodeImpl
        copy.children = config.valueParameters
        copy.hasSynthesizedNames = config.hasSynthesizedNames
        return copy
    }
}

open class ParameterNode(
    @JvmField val owner: NodeOwner?, private val original: ParameterNode?, @JvmField val index: Int, private val annotations: AnnotationSet,
    private val name: NodeName, private val type: NodeType, private val declaresDefault: Boolean, @JvmField val isCrossinline: Boolean,
    @JvmField val isNoinline: Boolean, @JvmField val varargElementType: NodeType?, private val source: SourceRef?
) {
    fun getAnnotations() = annotations
    fun getName() = name as SymbolName
    fun getType(): TypeRef = type
    fun getNodeType() = type
    fun hasDefaultValue() = declaresDefault
    open fun copyWith(owner: LayoutNodeCopy, name: NodeName, index: Int) =
        ParameterNode(owner, null, index, annotations, name, type, declaresDefault, isCrossinline, isNoinline, varargElementType, SourceRef.NONE)
}
/** The lazy destructuring variables of a copied parameter: the original's. */
class MultiLambda(private val owner: Any, private val tag: Byte) : () -> Any? {
    override fun invoke(): Any? = (owner as WrappedCopyNode).delegate()
}
