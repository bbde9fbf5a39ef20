/*
 * Each getter returns Kotlin's read-only empty set, so a caller gets no allowed, required or
 * default keys and cannot add any through the returned set.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Singleton whose key sets are all empty.
 */
public final class EmptyConfig extends ConfigBase {
    
    public static final EmptyConfig INSTANCE = new EmptyConfig();
    
    @Override
    public final Set getAllowedKeys() {
        return SetsKt.emptySet();
    }

    @Override
    public final Set getRequiredKeys() {
        return SetsKt.emptySet();
    }

    @Override
    public final Set getDefaultKeys() {
        return SetsKt.emptySet();
    }
}
