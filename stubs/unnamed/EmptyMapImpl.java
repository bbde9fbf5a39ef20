package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** Stand-in for Kotlin's EmptyMap under the name the first commit uses. */
public class EmptyMapImpl extends AbstractMap<Object, Object> {
    public static final EmptyMapImpl INSTANCE = new EmptyMapImpl();

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}

/** Stand-in for Kotlin's EmptyMap as a measure result's alignment lines. */
final class EmptyAlignmentLines extends EmptyMapImpl {
    static final EmptyAlignmentLines INSTANCE = new EmptyAlignmentLines();
}
