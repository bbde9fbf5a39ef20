package unnamed;

import java.util.ArrayList;

/** Stand-in for kotlin.collections' list builder (buildList) under the name the code uses. */
public final class MutableListBuilder extends ArrayList<Object> {
}
