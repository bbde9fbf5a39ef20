/*
 * A Compose-style screen whose invoke runs each time the composer draws it. It reads the view
 * model's state on every call, but rebuilds its ShownTranslation only when the result object
 * changes. Navigation goes through the shared screen state, which open sets to a screen number.
 * Two state slots, nuanceOpen and selection, are handed to the cards, which can set them. They are
 * read at the end of invoke to decide which bottom sheet to draw.
 */
package unnamed;

import android.content.Context;
import com.drarezo.gugugaga.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The translator screen: the title, the target language, the text with its translate action, the
 * result card (with its hint row, or its empty state) and the nuance sheet. Text selected in
 * another app shows the "Selected Text" card and its result card instead. The top bar opens the
 * history, the settings and the subtitles, the target language opens the picker (screens 1, 2, 4 and 3). A highlighted
 * term tapped in the translation opens its key-term sheet.
 */
public final class TranslatorScreen implements Function2 {
    private final Context context;
    private final SettingsViewModel viewModel;
    private final Speaker speaker;
    private final String selected;
    /**
     * Shared with the caller: writing a number here is the only way this screen switches to
     * another one.
     */
    private final MutableState screen;
    /**
     * The last result seen, kept so that result is rebuilt only when the view model hands over a
     * different object.
     */
    private TranslateResult shown;
    private ShownTranslation result;

    public TranslatorScreen(Context context, SettingsViewModel viewModel, Speaker speaker, String selected, MutableState screen) {
        this.context = context;
        this.viewModel = viewModel;
        this.speaker = speaker;
        this.selected = selected;
        this.screen = screen;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ThemeColors colors = ThemeColors.LIGHT;
        ThemeTypography type = ThemeTypography.DEFAULT;
        // Read anew on every call, so the input text, target language, error and result are always
        // the latest the flow holds.
        SettingsUiState state = (SettingsUiState) composer.collect(viewModel.stateFlow);
        StateValue nuanceOpen = composer.state(false);
        StateValue selection = composer.state(null);
        StateValue playback = composer.state(speaker);
        // Compared by reference, so even an equal new result rebuilds result; a null result clears
        // it, leaving the card in its empty state.
        if (state.getResult() != shown) {
            shown = state.getResult();
            result = shown == null ? null : new ShownTranslation(shown.getTranslatedText(), shown.getNotes(), shown.getTerms());
        }
        ModifierChain none = ModifierChain.EMPTY;
        // This outer box is closed only by the last end call, so the sheets drawn after the column
        // sit in it over the content.
        composer.node(LayoutPolicy.box(Alignment.START), none.fillMaxSize());
        composer.node(LayoutPolicy.column(StandardArrangements.z0(12), Alignment.START),
                ModifierChain.of(ComposeHelpers.scrollable(none.fillMaxSize(), null, true)).padding(16, 16, 16, 16));
        composer.node(LayoutPolicy.row(Arrangement.TOP, Alignment.CENTER_VERTICALLY), none.fillMaxWidth());
        // The weighted box takes the row's spare width, pushing the three icon buttons to the
        // row's end.
        composer.node(LayoutPolicy.box(Alignment.START), new WeightElement(1, true));
        Composer.call(new SettingsContentLambda((byte) 28), null, composer, 0);
        composer.end(true);
        IconButton.b(() -> open(1), new IconPlaceholder("History"), null, composer.string(R.string.title_history), 0L, 0L, 0, true, (ComposerImpl) composer, 0, 0);
        IconButton.b(() -> open(2), new IconPlaceholder("Settings"), null, composer.string(R.string.title_settings), 0L, 0L, 0, true, (ComposerImpl) composer, 0, 0);
        IconButton.b(() -> open(4), new IconPlaceholder("Subtitles"), null, composer.string(R.string.title_subtitles), 0L, 0L, 0, true, (ComposerImpl) composer, 0, 0);
        composer.end(true);
        // A selected text replaces the whole typing form, and no translate button is drawn in this
        // branch.
        if (selected != null) {
            composer.startGroup(1);
            ComposableBlock block = new ComposableBlock((byte) 3);
            block.text = selected;
            card(composer, block);
            error(composer, state);
            if (result != null) {
                // This second card appears only once a result exists, while the selected text's
                // card above shows regardless.
                TranslationCard popup = new TranslationCard((byte) 2);
                popup.result = result;
                popup.onListen = speaker.current();
                popup.context = context;
                popup.onCopy = playback;
                popup.onShare = selection;
                popup.text = nuanceOpen;
                card(composer, popup);
            }
            composer.endGroup();
        } else {
            composer.startGroup(2);
            // The label and language are joined with ": ", so a French target reads as the label
            // followed by ": French".
            composer.text(composer.string(R.string.label_target_language) + ": " + state.getTargetLanguage(),
                    none.then(ModifierChain.CLICK, 0, 0, 0, 0, (Function0) () -> open(3)), colors.s, 0L, null, null, 0, type.n);
            // Typing changes the text and clears the error.
            ActionDispatcher2 onInput = ScreenParts.action(viewModel, 6, "onInputChange");
            ScreenParts.field(composer, state.getInputText(), onInput::invoke,
                    (Function2) (c, ch) -> composer.text(composer.string(R.string.label_input_text), null, colors.s, 0L, null, null, 0, type.n), null, null);
            LabelLambda label = new LabelLambda((byte) 0);
            label.label = composer.string(R.string.btn_translate);
            // The request runs as a coroutine in the view model's scope, not inside this call. The
            // screen sees its outcome only when a later state carries a new result or error.
            composer.button((Function0) () -> CoroutineSupport.launch(ViewModelScopes.getViewModelScope(viewModel), null, new LoadTask(viewModel), 3), null,
                    colors.c, null, label);
            error(composer, state);
            // The hint needs a result with at least one term; no result or an empty term list
            // skips it.
            if (result != null && !result.terms().isEmpty()) {
                composer.text(composer.string(R.string.hint_interactive_highlight), none.padding(10, 4, 10, 4), colors.s, 0L, null,
                        null, 0, type.n);
            }
            // Drawn whether or not result is null, so before the first translation the card gets
            // null.
            TranslationCard card = new TranslationCard((byte) 3);
            card.result = result;
            card.onListen = speaker.current();
            card.context = speaker;
            card.onCopy = context;
            card.onShare = selection;
            card.text = nuanceOpen;
            card(composer, card);
            composer.endGroup();
        }
        composer.end(true);
        // Boolean.TRUE.equals accepts a null value. The sheet also needs a result, so clearing the
        // result hides it even while the flag is still true.
        if (Boolean.TRUE.equals(nuanceOpen.getValue()) && result != null) {
            composer.startGroup(3);
            ComposableBlock nuance = new ComposableBlock((byte) 1);
            nuance.text = result.nuance;
            // Dismissing only resets the flag; the next call then skips this block.
            composer.sheet((Function0) () -> {
                nuanceOpen.setValue(false);
                return null;
            }, nuance);
            composer.endGroup();
        }
        // instanceof also rejects null, so this sheet shows only while a KeyTerm sits in
        // selection.
        if (selection.getValue() instanceof KeyTerm) {
            composer.startGroup(4);
            KeyTerm term = (KeyTerm) selection.getValue();
            KeyTermsContent sheet = new KeyTermsContent((byte) 0);
            sheet.first = term;
            // The same lambda serves as the sheet's close action and as the dismiss action given
            // to sheet, so both paths clear selection.
            sheet.second = (Function0) () -> {
                selection.setValue(null);
                return null;
            };
            sheet.third = new TermState(speaker);
            sheet.fourth = term.getTranslatedTerm();
            sheet.fifth = context;
            composer.sheet(sheet.second, sheet);
            composer.endGroup();
        }
        composer.end(true);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The parameter shadows the field shown: here it is a screen number, and null is returned only
     * to fit Function0.
     */
    private Object open(int shown) {
        screen.setValue(shown);
        return null;
    }

    /** A card: a full-width rounded column running content with a column scope. */
    private static void card(Composer composer, Object content) {
        // Colours always come from ThemeColors.LIGHT, as in invoke.
        composer.node(LayoutPolicy.column(Arrangement.TOP, Alignment.START),
                ModifierChain.EMPTY.fillMaxWidth().background(ThemeColors.LIGHT.surfaceVariant, null));
        Composer.call(content, LayoutScope.INSTANCE, composer, 6);
        composer.end(true);
    }

    /** The view model's error (a missing or refused key, a failed request), in red. */
    private static void error(Composer composer, SettingsUiState state) {
        // Nothing is drawn when there is no error.
        if (state.getError() != null) {
            composer.text(state.getError(), null, ThemeColors.color(0xFFB3261EL), 0L, null, null, 0, ThemeTypography.DEFAULT.k);
        }
    }
}
