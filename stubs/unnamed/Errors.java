package unnamed;

/** Stand-in for Kotlin's require/error helpers under the name the code uses. */
public final class Errors {
    private Errors() {
    }

    public static void illegalArgument(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) message.append(part);
        throw new IllegalArgumentException(message.toString());
    }

    public static void illegalState(String message) {
        Failures.illegalState(message);
    }
}
