package unnamed;

import java.util.Map;
import kotlin.jvm.internal.TypeIntrinsics;

/** Stands in for Kotlin's TypeIntrinsics under the name the code uses; hands on to it. */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static Map asMutableMap(Object map) {
        return TypeIntrinsics.asMutableMap(map);
    }

    /** Stand-in for the UI toolkit's composableLambda under this name. */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // The composer and key are not used here, so every call makes a new lambda; Compose's
        // composableLambda keeps one instance in the composition through the composer.
        return new ComposableLambda(key, block);
    }
}
