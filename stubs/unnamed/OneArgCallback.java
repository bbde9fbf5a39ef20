package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Kotlin's function type of one argument under another name. */
public interface OneArgCallback extends Function1 {
}
