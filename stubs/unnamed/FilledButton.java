package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the filled button: a clickable row running its content; enabled placeholders are ignored. */
public final class FilledButton {
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, RoundedCornerShape shape, long containerColor, long contentColor,
            float elevation, Object border, Object padding, Object content, ComposerImpl composer, int changed, int defaults) {
        // Drops enabled, so a disabled button still runs onClick, unlike Material's.
        composer.button(onClick, modifier, containerColor, shape, content);
    }
}
