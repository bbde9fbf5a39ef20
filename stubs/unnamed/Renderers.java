package unnamed;

/** Stand-in for a drawn composable whose drawing the stand-in does not rebuild: an empty view with its modifier. */
public final class Renderers {
    public static void renderPrimary(PrimaryReceiver receiver, PrimaryArg a1, SecondaryArg a2, TertiaryArg a3, QuaternaryArg a4, QuinaryArg a5, SixthArg a6, SeventhArg a7, EighthArg a8, NinthArg a9, TenthArg a10, EleventhArg a11, ContentCallback a12, ContentBuilder TextFieldColors, ContentCallback a14, ComposeContext composer, int changed, int changed1) {
        ((Composer) composer).spacer(null);
    }

    public static void renderSecondary(SecondaryReceiver receiver, PrimaryArg a1, SecondaryArg a2, TertiaryArg a3, QuaternaryArg a4, QuinaryArg a5, SixthArg a6, SeventhArg a7, EighthArg a8, NinthArg a9, TenthArg a10, EleventhArg a11, ContentCallback a12, ContentBuilder TextFieldColors, ContentCallback a14, ComposeContext composer, int changed, int changed1) {
        ((Composer) composer).spacer(null);
    }
}
