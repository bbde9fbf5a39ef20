package unnamed

import java.util.ArrayList

/**
 * kind selects the result. 0–4 concatenate two owner collections, while 5 and any other value
 * build ReflectedClass lists.
 */
class ClassListProvider(
    val owner: ClassData,
    val kind: Byte
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val resultSet: Any? = when (kind.toInt()) {
            // The plus operator returns a new list and leaves the owner collections unchanged.
            0 -> {
                (owner.l.invoke() as Collection<*>) +
                    (owner.m.invoke() as Collection<*>)
            }
            1 -> {
                (owner.h.invoke() as Collection<*>) +
                    (owner.j.invoke() as Collection<*>)
            }
            2 -> {
                (owner.i.invoke() as Collection<*>) +
                    (owner.k.invoke() as Collection<*>)
            }
            3 -> ReflectionUtil.d(owner.a())
            4 -> {
                (owner.h.invoke() as Collection<*>) +
                    (owner.i.invoke() as Collection<*>)
            }
            5 -> {
                val scope = owner.a().g0()
                val collection = ScopeAndMarkdownHelpers.C(
                    scope, null, 3
                ) as Iterable<*>
                val filtered = ArrayList<Any?>()
                for (element in collection) {
                    val decl = element as Declaration
                    // Declarations for which DescriptorChecks.m is true are dropped before mapping.
                    if (!DescriptorChecks.m(decl)) {
                        filtered.add(element)
                    }
                }
                val list = ArrayList<ReflectedClass>()
                for (item in filtered) {
                    // Items that are not ClassDescriptor or have no ReflectionUtil.j result are skipped, so the list can
                    // be shorter than the input.
                    val descriptor = item as? ClassDescriptor
                    val jClass = if (descriptor == null) null else ReflectionUtil.j(
                        descriptor
                    )
                    val result = if (jClass == null) null else ReflectedClass(
                        jClass
                    )
                    if (result == null) {
                        continue
                    }
                    list.add(result)
                }
                list
            }
            else -> {
                val collection = owner.a().d0()
                val iterable2 = collection as Iterable<*>
                val list = ArrayList<ReflectedClass>()
                for (item in iterable2) {
                    // This cast is strict: unlike kind 5, a non-ClassDescriptor item throws
                    // ClassCastException.
                    val raw = item as ClassDescriptor
                    val jClass = ReflectionUtil.j(raw)
                    val result = if (jClass == null) null else ReflectedClass(
                        jClass
                    )
                    if (result == null) {
                        continue
                    }
                    list.add(result)
                }
                list
            }
        }
        return resultSet
    }
}
