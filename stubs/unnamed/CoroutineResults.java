package unnamed;

import kotlin.ResultKt;

/** Stands in for kotlin.ResultKt under the name the code uses; hands on to it. */
public final class CoroutineResults {
    private CoroutineResults() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The raw form of a failed Result, as a frame receives it. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Stand-in for the rich-text display of a text: a TextView. */
    public static void display(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.text(text, modifier, 0L, 0L, null, null, 0, ThemeTypography.DEFAULT.j);
    }
}
