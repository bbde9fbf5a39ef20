package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** Stand-in for kotlin-reflect's Annotations: the annotations (Java annotation objects) in delegates. */
public class AnnotationSet implements Iterable<Object> {
    public final byte mode;
    public List delegates = Collections.emptyList();

    public AnnotationSet(byte mode) {
        this.mode = mode;
    }

    @Override
    public Iterator<Object> iterator() {
        return delegates.iterator();
    }
}
