/*
 * Computes reflection data for one class, with kind choosing the result. Kind 0 gives the
 * singleton instance read from a static field, kind 1 gives the supertypes wrapped as ReflectType,
 * and any other value gives the declared type parameters wrapped as ReflectTypeParameter. Both
 * inputs are fixed at construction, and each call works them out again from the descriptor.
 */
package unnamed

import java.util.ArrayList
import java.util.Objects

class ReflectiveMemberLoader(
    private val kClassProvider: ClassData,
    private val classData: ReflectClass,
    private val kind: Byte
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = when (this.kind) {
        0.toByte() -> {
            val m = classData
            val l = kClassProvider
            val jClass = m.jClass
            val descriptor = l.descriptor()
            // Any descriptor whose kind ordinal is not 6 yields null instead of an instance.
            if (descriptor.kindOrdinal() != 6) {
                null
            } else {
                // A non-companion reads INSTANCE on its own class; a mapped intrinsic companion
                // also falls back to INSTANCE.
                val field = if (!descriptor.isCompanionObject()) {
                    jClass.getDeclaredField("INSTANCE")
                } else {
                    val mappedIds = CompanionMappings.classIds
                    // Companion objects are stored as a static field of the enclosing class.
                    if (!RuntimeChecks.isMappedIntrinsicCompanion(descriptor)) {
                        jClass.enclosingClass.getDeclaredField(descriptor.getName().asString())
                    } else {
                        jClass.getDeclaredField("INSTANCE")
                    }
                }
                val instance = field.get(null)
                // A null field value ends in a cast failure instead of being returned.
                if (instance == null) {
                    CastFailures.nullCast("null cannot be cast to non-null type T of kotlin.reflect.jvm.internal.KClassImpl")
                }
                instance
            }
        }
        1.toByte() -> {
            val m = classData
            val l = kClassProvider
            val supertypes = l.descriptor().typeConstructor().supertypes()
            // Capacity matches the supertype count, since each supertype is wrapped exactly once.
            val types = ArrayList<ReflectType>(supertypes.size)
            for (supertype in supertypes as Collection<KotlinTypeRef>) {
                types.add(ReflectType(Objects.requireNonNull(supertype), SupertypeTypeProvider(supertype, l, m, 1.toByte())))
            }
            val a = l.descriptor()
            val builtInsName = BuiltinChecks.BUILTINS_NAME
            // Any and Nothing themselves never get the extra Any supertype.
            if (!BuiltinChecks.isClassWithFqName(a, BuiltinNames.ANY) && !BuiltinChecks.isClassWithFqName(a, BuiltinNames.NOTHING)) {
                // A class whose supertypes are all interfaces or annotations also extends Any.
                var onlyInterfaces = true
                val iterator = types.iterator()
                while (iterator.hasNext()) {
                    val classKind = TypeDescriptors.classDescriptorOf(iterator.next().type).kindOrdinal()
                    if (classKind != 2 && classKind != 5) {
                        onlyInterfaces = false
                        break
                    }
                }
                // An empty supertype list leaves onlyInterfaces true, so such a class also gets
                // Any appended.
                if (onlyInterfaces) {
                    types.add(ReflectType(DescriptorUtils.builtIns(l.descriptor()).anyType(), Lambdas.ANY_JAVA_TYPE))
                }
            }
            ListUtils.compact(types)
        }
        else -> {
            val m = classData
            val l = kClassProvider
            val typeParameters = l.descriptor().declaredTypeParameters()
            // Capacity comes from sizeOrDefault, with 10 as the fallback.
            val types = ArrayList<ReflectTypeParameter>(CollectionSizes.sizeOrDefault(typeParameters, 10))
            for (parameter in typeParameters as Iterable<TypeParameterRef>) {
                types.add(ReflectTypeParameter(m, Objects.requireNonNull(parameter)))
            }
            types
        }
    }
}
