/*
 * Checks reflection support against small real classes: class data built from a Java class, a
 * class cache that serves only Cloneable's clone function, function class kinds parsed from a name
 * and its package, JVM getter names, and type parameter upper bounds deserialized from protos.
 * Results come from lazy values invoked on demand, and the bound helper wires a context and proto
 * into a new type parameter before asking for its bounds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KCallable;
import org.junit.Test;

public class KotlinReflectFragmentsTest {
    /**
     * Two constructors, one instance method and one static method give each member query a known
     * count.
     */
    static class Sample {
        Sample() {
        }

        Sample(int size) {
        }

        int size() {
            return 0;
        }

        static int twice(int value) {
            return 2 * value;
        }
    }

    /**
     * Casts each member to KCallable and collects its name, keeping the order the collection
     * gives.
     */
    private static List<String> names(Object members) {
        List<String> names = new ArrayList<>();
        for (Object member : (Collection<?>) members) {
            names.add(((KCallable<?>) member).getName());
        }
        return names;
    }

    @Test
    public void classDataOfARealClass() {
        ClassData data = (ClassData) new ReflectedClass(Sample.class).data.invoke();
        assertEquals(2, ((List<?>) data.constructors.invoke()).size());
        assertEquals(List.of("size"), names(data.declaredNonStaticMembers.invoke()));
        assertEquals(List.of("twice"), names(data.declaredStaticMembers.invoke()));
        // Inherited members include those from Object, such as toString.
        assertTrue(names(data.inheritedNonStaticMembers.invoke()).contains("toString"));
        assertEquals(2, ((List<?>) new ClassListProvider(data, (byte) 4).invoke()).size());
        // A nested class's qualified name joins outer and inner names with a dot, not the binary $
        // separator.
        assertEquals("unnamed.KotlinReflectFragmentsTest.Sample", data.qualifiedName.invoke());
        assertEquals("Sample", data.simpleName.invoke());
    }

    @Test
    public void cloneableServesOnlyItsCloneFunction() {
        CloneableClassCache cache = new CloneableClassCache(new StorageManager(), new ModuleDescriptor(getClass().getClassLoader()));
        // clone is the only function the cache serves; other names give an empty collection and
        // other classifiers give null.
        Collection<?> functions = cache.getFunctions(SimpleName.identifier("clone"));
        assertEquals(1, functions.size());
        FunctionNodeImpl clone = (FunctionNodeImpl) functions.iterator().next();
        assertEquals("clone", clone.getName().asString());
        assertEquals(Cloneable.class, ((CloneableDescriptor) cache.getClassifier(CloneableClassCache.CLASS_ID)).jClass);
        assertTrue(cache.getFunctions(SimpleName.identifier("copy")).isEmpty());
        assertNull(cache.getClassifier(ClassId.topLevel(new FqName("kotlin.Any"))));
        assertTrue(cache.hasFunction(SimpleName.identifier("clone"), new FqName("kotlin.Cloneable")));
    }

    @Test
    public void functionClassKindByPackageAndPrefixWithArity() {
        // The package limits which kinds are possible, the prefix picks the kind, and the trailing
        // digits give its arity.
        TypedNumber suspend = InstallerKeyMapper.parseSuffixedType("SuspendFunction2", StandardPackages.COROUTINES_PACKAGE);
        assertEquals(FunctionClassKind.SuspendFunction, suspend.kind);
        assertEquals(2, suspend.number);
        assertEquals(FunctionClassKind.KFunction, InstallerKeyMapper.parseSuffixedType("KFunction0", StandardPackages.REFLECT_PACKAGE).kind);
        // Function is not a prefix of the reflect package, so it gives null there.
        assertNull(InstallerKeyMapper.parseSuffixedType("Function1", StandardPackages.REFLECT_PACKAGE));
        // A missing or non-digit suffix yields null.
        assertNull(InstallerKeyMapper.parseSuffixedType("Function", StandardPackages.BUILT_INS_PACKAGE));
        assertNull(InstallerKeyMapper.parseSuffixedType("Function1a", StandardPackages.BUILT_INS_PACKAGE));
    }

    @Test
    public void getterNames() {
        // Plain names get a get prefix and a capitalised first letter.
        assertEquals("getName", JvmAbi.getterName("name"));
        // isbn starts with is, but the next letter is lowercase, so it is treated like any other
        // name.
        assertEquals("getIsbn", JvmAbi.getterName("isbn"));
        // is followed by an uppercase letter is kept unchanged.
        assertEquals("isValid", JvmAbi.getterName("isValid"));
        // is alone has no letter after it, so it is prefixed like a plain name.
        assertEquals("getIs", JvmAbi.getterName("is"));
    }

    @Test
    public void upperBoundsInlineFromTheTypeTableOrTheDefault() {
        ModuleDescriptor module = new ModuleDescriptor(getClass().getClassLoader());
        DeserializationContext context = new DeserializationContext(
                new TypeTable(List.of(new TypeProto("java.lang.Comparable", false))), new TypeDeserializer(module));
        TypeParameterProto inline = new TypeParameterProto(List.of(new TypeProto("java.lang.Number", true)), List.of(0));
        TypeParameterProto byId = new TypeParameterProto(List.of(), List.of(0));
        TypeParameterProto none = new TypeParameterProto(List.of(), List.of());
        // An inline upper bound is used directly, keeping its nullability.
        assertEquals(Number.class, bound(context, inline).type);
        assertTrue(bound(context, inline).nullable);
        // With no inline bound, id 0 is looked up in the type table.
        assertEquals(Comparable.class, bound(context, byId).type);
        // With no bounds at all the default is a nullable Object.
        assertEquals(Object.class, bound(context, none).type);
        assertTrue(bound(context, none).nullable);
    }

    /**
     * Builds a fresh type parameter on Sample, attaches the context and proto, and requires
     * exactly one upper bound.
     */
    private static TypeRef bound(DeserializationContext context, TypeParameterProto proto) {
        TypeParameterList parameter = new TypeParameterList(0, 0, new Annotations(),
                new ClassDescriptor(Sample.class), new IdentifierName("T"), VarianceKind.INVARIANT, false);
        parameter.context = context;
        parameter.proto = proto;
        List<?> bounds = parameter.getUpperBounds();
        assertEquals(1, bounds.size());
        return (TypeRef) bounds.get(0);
    }
}
