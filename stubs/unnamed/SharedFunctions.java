package unnamed;

import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt;

/** Stand-in for a drawn composable whose drawing the stand-in does not rebuild (an empty view with its modifier), and for kotlin-reflect's ASCII capitalizing (handed on to kotlin-reflect). */
public final class SharedFunctions {
    public static final Arrangement ARRANGEMENT_START = Arrangement.TOP;

    public static void drawContent(ViewState state, Modifier modifier, long color, Composer composer, int changed, byte defaults) {
        composer.spacer(ModifierChain.of(modifier).background(color, null));
    }

    public static String capitalizeAsciiOnly(String text) {
        return CapitalizeDecapitalizeKt.capitalizeAsciiOnly(text);
    }
}
