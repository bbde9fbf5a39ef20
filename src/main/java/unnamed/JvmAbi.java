/*
 * Holds names from Kotlin's JVM conventions: the JvmField annotation name, the RepeatableContainer
 * class id, and how getter names are derived.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class JvmAbi {
    public static final QualifiedName JVM_FIELD_ANNOTATION_FQ_NAME = new QualifiedName("kotlin.jvm.JvmField");
    public static final ClassIdentifier repeatableContainerClassId;

    static {
        ClassIdentifier.topLevel(new QualifiedName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl"));
        repeatableContainerClassId = ClassIdentifier.fromString("kotlin/jvm/internal/RepeatableContainer", false);
    }

    /**
     * Names already in is-form come back unchanged. Others get "get" plus the name with its first
     * ASCII letter capitalized, so "name" gives "getName" and "isOpen" stays "isOpen".
     */
    public static final String getterName(String propertyName) {
        if (isGetterName(propertyName)) {
            return propertyName;
        }
        return Objects2.plus("get", SharedFunctions.capitalizeAsciiOnly(propertyName));
    }

    // True for names like "isX" whose third character is not a lowercase ASCII letter
    public static final boolean isGetterName(String name) {
        // The match is case-sensitive, and a name of exactly "is" is rejected, so "Is" and
        // "IsOpen" both return false.
        if (!(StringsKt.startsWith(name, "is", false) && name.length() != 2)) {
            return false;
        }
        char charAt = name.charAt(2);
        // "isOpen" passes because 'O' is outside a to z, while "island" fails on 'l'.
        return Objects2.compare(97, charAt) > 0 || Objects2.compare(charAt, 122) > 0;
    }
}
