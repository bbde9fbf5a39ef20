package unnamed;

/** Stand-in for kotlin-reflect's runtime checks, and Kotlin's areEqual, under the name the code uses. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** A companion of Int, String, Enum and the like, whose instance sits in its own INSTANCE field. */
    public static boolean isMappedIntrinsicCompanion(ClassDescriptor descriptor) {
        for (ClassId id : CompanionMappings.classIds) {
            if (id.getFqName().equals(descriptor.fqName)) {
                return descriptor.isCompanionObject();
            }
        }
        return false;
    }

    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
