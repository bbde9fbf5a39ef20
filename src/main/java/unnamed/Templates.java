/*
 * Supplies three fixed composable items for the language picker: a popular-section header, a
 * divider, and an all-section header. Each is a LambdaContent with its own fixed key that draws
 * when invoked, and the two headers share one drawing helper that differs only in its string
 * resource.
 */
package unnamed;

import com.drarezo.gugugaga.R;
import kotlin.jvm.functions.Function3;

/** The language picker's fixed items: the popular and all headers and the divider between the sections. */
public final class Templates {
    public static final LambdaContent popularHeader = new LambdaContent(-1501032040, false, (Function3) (s, c, ch) -> header((Composer) c, R.string.header_popular));
    public static final LambdaContent dividerAll = new LambdaContent(-1501032041, false, (Function3) (s, c, ch) -> {
        HorizontalDivider.a(0, 6, 6, 0L, (ComposerImpl) c, PaddingModifiers.F(ModifierCompanion.k, 16, 8));
        return kotlin.Unit.INSTANCE;
    });
    public static final LambdaContent headerAll = new LambdaContent(-1501032042, false, (Function3) (s, c, ch) -> header((Composer) c, R.string.header_all));

    /**
     * Draws the resource string in the light theme's primary color, in medium weight and the
     * labelLarge style, and returns Unit so it can serve as a lambda's result.
     */
    private static Object header(Composer composer, int id) {
        composer.text(composer.string(id), ModifierChain.EMPTY.padding(20, 12, 20, 4), ThemeColors.LIGHT.primary, 0L, FontWeight.MEDIUM, null, 0,
                ThemeTypography.DEFAULT.labelLarge);
        return kotlin.Unit.INSTANCE;
    }
}
