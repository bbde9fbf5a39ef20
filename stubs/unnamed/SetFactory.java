package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Stands in for kotlin.collections.setOf under the name the first commit uses; hands on to it. */
public final class SetFactory {
    private SetFactory() {
    }

    public static Set newSet(Object element) {
        return SetsKt.setOf(element);
    }
}
