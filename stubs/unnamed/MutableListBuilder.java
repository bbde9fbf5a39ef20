package unnamed;

import java.util.ArrayList;

/** Stand-in for kotlin.collections' list builder (buildList) under the name the first commit uses. */
public final class MutableListBuilder extends ArrayList<Object> {
}
