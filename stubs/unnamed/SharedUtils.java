package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Stands in for Kotlin's coroutine intrinsics (handing on to them) and kotlin-reflect's class lookup helpers (reading kotlin.Metadata) under the name the code uses. */
public final class SharedUtils {
    private SharedUtils() {
    }

    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** The class the module's loader finds under the id; a Kotlin file facade or synthetic class has none. */
    public static ClassDescriptor findClassAcrossModule(ModuleDescriptor module, ClassId classId) {
        Class<?> found = module.findClass(classId);
        if (found == null) {
            return null;
        }
        KotlinClassFile file = loadClassFile(found);
        return file == null || file.header.kind == HeaderKind.CLASS ? new ClassDescriptor(found) : null;
    }

    /** The Kotlin class header, or null for a class the Kotlin compiler did not make. */
    public static KotlinClassFile loadClassFile(Class<?> cls) {
        kotlin.Metadata metadata = cls.getAnnotation(kotlin.Metadata.class);
        return metadata == null ? null : new KotlinClassFile(new KotlinClassFile.Header(HeaderKind.byId(metadata.k())));
    }
}
