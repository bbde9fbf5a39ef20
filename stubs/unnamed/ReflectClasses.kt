/** Stand-in for kotlin-reflect's runtime side (KClassImpl and its data, lazy values, module lookup, class headers, property references, the Cloneable class) under the name the code uses; members come from kotlin-reflect. */
package unnamed

import java.lang.ref.SoftReference
import java.lang.reflect.Constructor
import kotlin.reflect.KCallable
import kotlin.reflect.full.declaredMembers
import kotlin.reflect.full.instanceParameter

open class LazyValue(init: () -> Any?) : () -> Any? {
    constructor(storage: Storage?, init: () -> Any?) : this(init)
    private val value = lazy(init)
    override fun invoke() = value.value
}
/** A value computed again once the collector has dropped it. */
class SoftLazyValue(initial: Any?, private val init: () -> Any?) : () -> Any? {
    private var ref = SoftReference(initial)
    /**
     * A null result is not kept and is computed again on each call, whereas kotlin-reflect's
     * LazySoftVal stores null through a marker.
     */
    override fun invoke(): Any? = ref.get() ?: init().also { ref = SoftReference(it) }
}
object LazyFactory {
    @JvmStatic fun lazySoft(initial: Any?, init: () -> Any?) = SoftLazyValue(initial, init)
    @JvmStatic fun lazy(init: () -> Any?) = LazyValue(init)
}
interface LazyHandle : () -> Any?

interface KClass
interface DeclarationContainer

/** KClassImpl: its data is built by ClassDataFunction. */
class ReflectedClass(@JvmField val jClass: Class<*>) : KClass, DeclarationContainer {
    @JvmField val data = LazyFactory.lazy(ClassDataFunction(this, 8.toByte()))
    fun getDescriptor() = (data() as ClassData).descriptor()
    fun getClassId() = classIdOf(jClass)

    /** Interfaces and objects have none. */
    fun getConstructorDescriptors() = if (getDescriptor().kindOrdinal().let { it == 2 || it == 6 }) emptyList()
        else jClass.declaredConstructors.filterNot { it.isSynthetic }.map(::ConstructorDescriptor)

    /** belonginess 1: members declared in the scope's class, 2: inherited ones. */
    fun getMembers(scope: MemberScope, belonginess: Int): List<KCallable<*>> {
        val kClass = scope.jClass.kotlin
        val declared = kClass.declaredMembers
        return kClass.members.filter { (it.instanceParameter == null) == scope.isStatic && (it in declared) == (belonginess == 1) }
    }

    companion object {
        const val CLASS_MARKER = 0
    }
}
typealias ReflectClass = ReflectedClass

/**
 * Primitive and array classes get a ClassId here; kotlin-reflect's classId throws for them.
 */
fun classIdOf(c: Class<*>): ClassId {
    val local = c.enclosingMethod != null || c.enclosingConstructor != null || c.simpleName.isEmpty()
    val outer = c.declaringClass
    return if (local || outer == null) ClassId(c.packageName, c.name.removePrefix(c.packageName).removePrefix("."), local)
    else classIdOf(outer).let { ClassId(it.packageName, it.relativeName + "." + c.simpleName, it.isLocal) }
}

class ConstructorDescriptor(@JvmField val constructor: Constructor<*>)
class ReflectedFunction(@JvmField val container: ReflectedClass, @JvmField val descriptor: ConstructorDescriptor)

/** KClassImpl.Data: ClassDataFunction fills it with lazy values. */
class ClassData(holder: ReflectedClass) {
    @JvmField var descriptor: SoftLazyValue? = null
    @JvmField var simpleName: SoftLazyValue? = null
    @JvmField var qualifiedName: SoftLazyValue? = null
    @JvmField var constructors: SoftLazyValue? = null
    @JvmField var instanceValue: LazyValue? = null
    @JvmField var declaredNonStaticMembers: SoftLazyValue? = null
    @JvmField var declaredStaticMembers: SoftLazyValue? = null
    @JvmField var inheritedNonStaticMembers: SoftLazyValue? = null
    @JvmField var inheritedStaticMembers: SoftLazyValue? = null
    @JvmField var allNonStaticMembers: SoftLazyValue? = null
    @JvmField var allStaticMembers: SoftLazyValue? = null
    /**
     * Each class gets its own module here; kotlin-reflect shares one RuntimeModuleData per class
     * loader through a cache.
     */
    @JvmField val moduleData = LazyFactory.lazySoft(null) { ModuleRuntime(holder.jClass.classLoader) }
    fun descriptor() = descriptor!!.invoke() as ClassDescriptor
}
val ClassData.h get() = declaredNonStaticMembers!!
val ClassData.i get() = declaredStaticMembers!!
val ClassData.j get() = inheritedNonStaticMembers!!
val ClassData.k get() = inheritedStaticMembers!!
val ClassData.l get() = allNonStaticMembers!!
val ClassData.m get() = allStaticMembers!!
fun ClassData.a() = descriptor()

object ReflectionUtil {
    /** The class's annotations. */
    fun d(descriptor: ClassDescriptor) = descriptor.jClass.annotations.filter { it !is Metadata }
    fun j(descriptor: ClassDescriptor): Class<*>? = descriptor.jClass
}

class ModuleDescriptor(@JvmField val classLoader: ClassLoader?) {
    fun findClass(classId: ClassId): Class<*>? =
        try { Class.forName(classId.jvmName(), false, classLoader) } catch (e: ClassNotFoundException) { null }
}
class ClassDeserializer(private val module: ModuleDescriptor) {
    fun deserializeClass(classId: ClassId, classData: Any?) = SharedUtils.findClassAcrossModule(module, classId)

    companion object {
        @JvmField val PRESET_CLASS_IDS = setOf(ClassId("kotlin", "Cloneable", false))
    }
}
class DeserializationComponents(@JvmField val moduleDescriptor: ModuleDescriptor) {
    @JvmField val classDeserializer = ClassDeserializer(moduleDescriptor)
}
class ModuleRuntime(classLoader: ClassLoader?) {
    @JvmField val components = DeserializationComponents(ModuleDescriptor(classLoader))
}

/** The kind kotlin.Metadata gives a class: its k value is the ordinal. */
enum class HeaderKind {
    UNKNOWN, CLASS, FILE_FACADE, SYNTHETIC_CLASS, MULTIFILE_CLASS, MULTIFILE_CLASS_PART;

    companion object {
        @JvmStatic fun byId(id: Int) = entries.getOrElse(id) { UNKNOWN }
    }
}
class KotlinClassFile(@JvmField val header: Header) {
    class Header(@JvmField val kind: HeaderKind)
}
class ReflectionError(message: String) : Error(message)

// Supertypes, object instance and type parameters (ReflectiveMemberLoader).
class ReflectType(@JvmField val type: TypeRef, private val computeJavaType: () -> Any?) {
    val javaType get() = computeJavaType()
}
/** The Java type of a supertype. */
class SupertypeTypeProvider(private val supertype: TypeRef, data: ClassData, owner: ReflectedClass, tag: Byte) : () -> Any? {
    override fun invoke() = supertype.type
}
object Lambdas {
    val ANY_JAVA_TYPE: () -> Any? = { Any::class.java }
}
class ReflectTypeParameter(@JvmField val container: ReflectedClass, @JvmField val descriptor: TypeParam)
object CompanionMappings {
    @JvmField val classIds = listOf("Char", "Byte", "Short", "Int", "Float", "Long", "Double", "String", "Enum")
        .map { ClassId("kotlin", "$it.Companion", false) }.toSet()
}
object CastFailures {
    fun nullCast(message: String): Nothing = throw NullPointerException(message)
}
object CollectionSizes {
    fun sizeOrDefault(items: Iterable<*>, defaultSize: Int) = ListUtils.collectionSizeOrDefault(items, defaultSize)
}

// Property references and properties.
interface KProperty
interface PropertyRef : KProperty
class PropertyReference1(val owner: KClass, val name: String, val signature: String) : PropertyRef
class ReflectionFactory {
    /**
     * Returns a new instance on each call, whereas kotlin-reflect caches one KClassImpl per Java
     * class, so its data is shared there and not here.
     */
    fun getOrCreateKotlinClass(jClass: Class<*>): KClass = ReflectedClass(jClass)
    /**
     * Returns the reference itself; kotlin-reflect builds a KProperty1Impl from its owner, name
     * and signature.
     */
    fun property1(reference: PropertyReference1): KProperty = reference
}
object ReflectionHolder {
    @JvmField val FACTORY = ReflectionFactory()
}
object ClassDataProperties {
    @JvmField val PROPERTIES = arrayOf<PropertyRef>(
        PropertyReference1(ReflectedClass(ClassData::class.java), "moduleData", "getModuleData()Lkotlin/reflect/jvm/internal/RuntimeModuleData;"))
}

interface PropertyDescriptorView
class PropertySignature(@JvmField val name: String, @JvmField val signature: String) : PropertyDescriptorView
interface DescribedProperty {
    fun getDescriptor(): PropertyDescriptorView
}
interface PropertyOwner {
    fun computeValue(): Any?
}
/** KPropertyImpl: a property of a class, by name and JVM signature; its value is read from its field. */
open class PropertyBase(
    @JvmField val container: DeclarationContainer, @JvmField val name: String, @JvmField val signature: String, @JvmField val boundReceiver: Any?
) : PropertyOwner, KProperty {
    constructor(container: DeclarationContainer, descriptor: PropertySignature) : this(container, descriptor.name, descriptor.signature, null)
    /**
     * Reads the backing field by name with getDeclaredField, so inherited fields and custom
     * getters are not seen; kotlin-reflect calls through the property's getter.
     */
    override fun computeValue(): Any? =
        (container as ReflectedClass).jClass.getDeclaredField(name).apply { isAccessible = true }.get(boundReceiver)
}
/** The getter of a property. */
class PropertyAccessor {
    @JvmField var owner: PropertyOwner? = null
}

// The Cloneable class that kotlin-reflect provides itself.
interface DescriptorProvider {
    fun getFunctions(name: Name): Collection<*>
    fun getClassifier(classId: ClassId): ClassifierDescriptor?
    fun hasFunction(name: Name, fqName: FqName): Boolean
}
object BuiltInNames {
    @JvmField val CLONE: Name = SimpleName("clone")
}
object BuiltinsHolder {
    @JvmField val CLONEABLE = QualifiedName("kotlin.Cloneable")
}
/** The container of the Cloneable class: the module itself. */
object ValueFactory : (Any?) -> Any? {
    override fun invoke(module: Any?) = module
}
open class FunctionsScope(storage: Storage, @JvmField val owner: ClassDecl) {
    private val functions = LazyValue(storage) { computeDeclaredFunctions() }
    protected open fun computeDeclaredFunctions(): List<*> = emptyList<Any>()
    fun getFunctions() = functions() as List<*>
}
class CloneableDescriptor(@JvmField val container: Any?, storage: Storage) : ClassDescriptor(Cloneable::class.java) {
    @JvmField val scope = CloneMethodDescriptor(storage, this)
}
object Delegates {
    @JvmStatic fun getValue(value: LazyValue, property: KProperty) = value()
}
object Descriptors {
    /** The functions of the class's scope. */
    @JvmStatic fun unwrap(descriptor: CloneableDescriptor) = descriptor.scope.getFunctions()
}
object CollectionsHolder {
    @JvmField val EMPTY: Collection<Any?> = emptyList()
}
/** Builds the Cloneable class of the provider, its scope holding clone. */
class ClassFactory(private val owner: CloneableClassCache, private val storage: StorageManager, tag: Byte) : () -> Any? {
    override fun invoke() = CloneableDescriptor(owner.defaultValue.invoke(owner.moduleDescriptor), storage)
}
