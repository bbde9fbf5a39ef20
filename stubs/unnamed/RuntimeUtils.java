package unnamed;

import java.util.Map;
import kotlin.jvm.internal.TypeIntrinsics;

/** Stands in for Kotlin's TypeIntrinsics under the name the first commit uses; hands on to it. */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static Map asMutableMap(Object map) {
        return TypeIntrinsics.asMutableMap(map);
    }
}
