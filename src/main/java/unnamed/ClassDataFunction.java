/*
 * Computes reflection data for one reflected class on demand, with the tag choosing the value. Tag
 * 0 wraps constructor descriptors, 1 and 2 list instance-scope and static-scope members for the
 * declared fields, and 4 and 5 do the same for the inherited fields. Tag 3 resolves the class
 * descriptor, 6 gives the qualified name, 7 gives the simple name, and any other tag builds a new
 * ClassData. That ClassData's fields are lazy wrappers around further instances of this class and
 * of its companion providers, so each value is computed only when first read.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Lazy initializers of {@link ClassData}; {@code tag} selects which value is computed.
 */
public final class ClassDataFunction extends Lambda<Object> implements Function0<Object> {
    /**
     * Set by the constructors; any value outside 0 to 7 reaches the default branch that assembles
     * ClassData.
     */
    public final byte tag;
    public final ReflectedClass holder;

    /**
     * The marker argument is not stored, and this constructor always fixes the tag at 7, so its
     * invoke returns the simple name.
     */
    public ClassDataFunction(ReflectedClass holder, ClassData marker) {
        super(0);
        this.tag = (byte) 7;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        byte tag = this.tag;
        Object result = null;
        ReflectedClass holder = this.holder;
        switch (tag) {
            case 0: {
                Iterable<ConstructorDescriptor> descriptors = (Iterable<ConstructorDescriptor>) holder.getConstructorDescriptors();
                // Pre-sizes the list from the descriptor collection's size, or 10 when that size
                // is not known.
                ArrayList members = new ArrayList<>(ListUtils.collectionSizeOrDefault(descriptors, 10));
                for (ConstructorDescriptor it : descriptors) {
                    members.add(new ReflectedFunction(holder, it));
                }
                return members;
            }
            case 1:
                // Argument 1 goes with the declared-member fields and 2 with the inherited ones,
                // matching the assignments in the default branch.
                return holder.getMembers(holder.getDescriptor().getDefaultType().getMemberScope(), 1);
            case 2: {
                MemberScope staticScope = holder.getDescriptor().getStaticScope();
                // getClass serves only as a null check on the static scope before members are
                // read.
                staticScope.getClass();
                return holder.getMembers(staticScope, 1);
            }
            case 3: {
                int i = ReflectedClass.CLASS_MARKER;
                ClassId classId = holder.getClassId();
                // Reads the module data through the holder's ClassData, so that value must already
                // be available when the descriptor is resolved.
                SoftLazyValue moduleData = ((ClassData) holder.data.invoke()).moduleData;
                PropertyRef property = ClassDataProperties.PROPERTIES[0];
                Object runtime = moduleData.invoke();
                runtime.getClass();
                ModuleRuntime moduleRuntime = (ModuleRuntime) runtime;
                boolean isLocal = classId.isLocal;
                DeserializationComponents components = moduleRuntime.components;
                ClassDescriptor descriptor;
                // Local class ids are deserialized directly by the class deserializer; every other
                // id is looked up in the module descriptor.
                if (isLocal) {
                    ClassDeserializer deserializer = components.classDeserializer;
                    Set presetIds = ClassDeserializer.PRESET_CLASS_IDS;
                    descriptor = deserializer.deserializeClass(classId, null);
                } else {
                    descriptor = SharedUtils.findClassAcrossModule(components.moduleDescriptor, classId);
                }
                // No descriptor was found, so the Kotlin class-file header kind of the Java class
                // picks the error that is reported.
                if (descriptor == null) {
                    Class cls = holder.jClass;
                    KotlinClassFile classFile = SharedUtils.loadClassFile(cls);
                    HeaderKind kind;
                    if (classFile == null) {
                        kind = null;
                    } else {
                        kind = classFile.header.kind;
                    }
                    // A missing class file or header kind maps to -1 and is treated the same as
                    // case 6, an unresolved class.
                    switch (kind == null ? -1 : HeaderKindSwitchMap.$SwitchMap$unnamed$HeaderKind[kind.ordinal()]) {
                        case -1:
                        case 6:
                            throw new ReflectionError(Objects2.concat("Unresolved class: ", cls));
                        // On the paths that call Failures or Throws, result stays null unless the
                        // helper throws.
                        case 1:
                        case 2:
                        case 3:
                            Failures.unsupported(Objects2.concat("Packages and file facades are not yet supported in Kotlin reflection. Meanwhile please use Java reflection to inspect this class: ",
                                    cls));
                            break;
                        case 4:
                            Failures.unsupported(Objects2.concat("This class is an internal synthetic class generated by the Kotlin compiler, such as an anonymous class for a lambda, a SAM wrapper, a callable reference, etc. It's not a Kotlin class or interface, so the reflection library has no idea what declarations does it have. Please use Java reflection to inspect this class: ",
                                    cls));
                            break;
                        case 5:
                            Failures.fail("Unknown class: ", cls, " (kind = ", kind);
                            break;
                        default:
                            Throws.unreachable();
                            break;
                    }
                } else {
                    result = descriptor;
                }
                return result;
            }
            case 4:
                return holder.getMembers(holder.getDescriptor().getDefaultType().getMemberScope(), 2);
            case 5: {
                MemberScope staticScope = holder.getDescriptor().getStaticScope();
                staticScope.getClass();
                return holder.getMembers(staticScope, 2);
            }
            case 6:
                // Anonymous classes and local classes have no qualified name, so both return null.
                Class cls = holder.jClass;
                if (cls.isAnonymousClass()) {
                    return null;
                }
                ClassId classId2 = holder.getClassId();
                if (classId2.isLocal) {
                    return null;
                }
                return classId2.getFqName().asString();
            // For a local class, the enclosing method or constructor name plus '$' is stripped
            // from the simple name; for example "run$Inner" inside method run gives "Inner". When
            // the prefix is absent, the whole name is returned.
            case 7:
                Class cls2 = holder.jClass;
                if (cls2.isAnonymousClass()) {
                    return null;
                }
                ClassId classId3 = holder.getClassId();
                if (classId3.isLocal) {
                    String simpleName = cls2.getSimpleName();
                    Method enclosingMethod = cls2.getEnclosingMethod();
                    if (enclosingMethod == null) {
                        Constructor enclosingConstructor = cls2.getEnclosingConstructor();
                        // With no enclosing method or constructor, the text after the first '$' is
                        // kept, and the whole simple name is kept when there is no '$'.
                        return enclosingConstructor == null ? StringsKt.substringAfter(simpleName, '$', simpleName) : StringsKt.substringAfter(simpleName, Objects2.concat(enclosingConstructor.getName(), "$"), simpleName);
                    }
                    return StringsKt.substringAfter(simpleName, Objects2.concat(enclosingMethod.getName(), "$"), simpleName);
                }
                // Non-local classes take the short name from the class id; getClass is a null
                // check.
                Object b = classId3.getShortName().asString();
                b.getClass();
                return b;
            default:
                // Each lazy wrapper holds the shared holder or marker, so values are computed only
                // when a field of the new ClassData is first read.
                ClassData marker = new ClassData(holder);
                marker.descriptor = LazyFactory.lazySoft(null, new ClassDataFunction(holder, (byte) 3));
                LazyFactory.lazySoft(null, new ClassListProvider(marker, (byte) 3));
                marker.simpleName = LazyFactory.lazySoft(null, new ClassDataFunction(holder, marker));
                marker.qualifiedName = LazyFactory.lazySoft(null, new ClassDataFunction(holder, (byte) 6));
                marker.constructors = LazyFactory.lazySoft(null, new ClassDataFunction(holder, (byte) 0));
                LazyFactory.lazySoft(null, new ClassListProvider(marker, (byte) 5));
                // Uses LazyFactory.lazy rather than lazySoft, unlike every other wrapper in this
                // branch.
                marker.instanceValue = LazyFactory.lazy(new ReflectiveMemberLoader(marker, holder, (byte) 0));
                LazyFactory.lazySoft(null, new ReflectiveMemberLoader(marker, holder, (byte) 2));
                LazyFactory.lazySoft(null, new ReflectiveMemberLoader(marker, holder, (byte) 1));
                LazyFactory.lazySoft(null, new ClassListProvider(marker, (byte) 6));
                marker.declaredNonStaticMembers = LazyFactory.lazySoft(null, new ClassDataFunction(holder, (byte) 1));
                marker.declaredStaticMembers = LazyFactory.lazySoft(null, new ClassDataFunction(holder, (byte) 2));
                marker.inheritedNonStaticMembers = LazyFactory.lazySoft(null, new ClassDataFunction(holder, (byte) 4));
                marker.inheritedStaticMembers = LazyFactory.lazySoft(null, new ClassDataFunction(holder, (byte) 5));
                marker.allNonStaticMembers = LazyFactory.lazySoft(null, new ClassListProvider(marker, (byte) 1));
                marker.allStaticMembers = LazyFactory.lazySoft(null, new ClassListProvider(marker, (byte) 2));
                LazyFactory.lazySoft(null, new ClassListProvider(marker, (byte) 4));
                LazyFactory.lazySoft(null, new ClassListProvider(marker, (byte) 0));
                // Orders all the field stores above before the marker is returned, so another
                // thread that sees the reference also sees initialised fields.
                VarHandle.storeStoreFence();
                return marker;
        }
    }

    /**
     * General constructor; the tag passed here decides which branch of invoke runs.
     */
    public ClassDataFunction(ReflectedClass holder, byte tag) {
        super(0);
        this.tag = tag;
        this.holder = holder;
    }
}
