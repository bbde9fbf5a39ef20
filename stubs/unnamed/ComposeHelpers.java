package unnamed;

/** Stand-in for the vertical scroll modifier and its state, the icon button, and the hand-on to the subtitles list. */
public final class ComposeHelpers {
    public static UiModifier scrollable(Object modifier, Object state, boolean enabled) {
        // enabled is ignored here, unlike Compose's verticalScroll, which stops user scrolling
        // when it is false.
        return ModifierChain.of(modifier).then(ModifierChain.SCROLL, 0, 0, 0, 0, state);
    }

    public static Object rememberScroll(Object composer) {
        return ((Composer) composer).state(0);
    }

    /** An icon button: a clickable box running its content. */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interaction, Object content,
            Composer composer, int changed, int defaults) {
        android.view.ViewGroup box = composer.node(LayoutPolicy.box(Alignment.CENTER), modifier);
        composer.clickable(box, onClick);
        if (box.getLayoutParams().width > 0) {
            // Its icon shows a word, so the box takes the word's width, at least the size given.
            box.setMinimumWidth(box.getLayoutParams().width);
            box.getLayoutParams().width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        Composer.call(content, null, composer, 0);
        composer.end(true);
    }

    /** The subtitles screen's list: the app's composable (SubtitleList). */
    public static void subtitleList(ContentController controller, DisplayOptions options, SubtitleUiState state, ScrollPosition scroll,
            SubtitleViewModel viewModel, Object modifier, Composer composer, int changed) {
        SubtitleList.show(controller, options, state, scroll, viewModel, modifier, composer);
    }
}
