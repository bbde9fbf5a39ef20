package unnamed

/** Stand-in for Kotlin's KotlinNothingValueException (internal to the runtime): a function returning Nothing returned. */
class KotlinNothingValueException : RuntimeException()
