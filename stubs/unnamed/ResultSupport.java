package unnamed;

/** Stands in for kotlin.ResultKt under another name; the same as CoroutineResults. */
public final class ResultSupport {
    private ResultSupport() {
    }

    public static void throwOnFailure(Object result) {
        CoroutineResults.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return CoroutineResults.failure(exception);
    }
}
