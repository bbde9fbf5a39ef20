package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for a click handler under another name. */
public interface ActionCallback extends Function0 {
}
