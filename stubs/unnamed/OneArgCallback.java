package unnamed;

/** Stand-in for Kotlin's function type of one argument under another name. */
public interface OneArgCallback extends Function1 {
}
