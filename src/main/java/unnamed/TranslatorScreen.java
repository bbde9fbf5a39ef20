package unnamed;

import android.content.Context;
import com.drarezo.gugugaga.R;

/**
 * The translator screen: the title, the target language, the text with its translate action, the
 * result card (with its hint row, or its empty state) and the nuance sheet. Text selected in
 * another app shows the "Selected Text" card and its result card instead.
 */
public final class TranslatorScreen implements ds0 {
    private final Context context;
    private final SettingsViewModel viewModel;
    private final lq3 speaker;
    private final String selected;
    private TranslateResult shown;
    private um3 result;

    public TranslatorScreen(Context context, SettingsViewModel viewModel, lq3 speaker, String selected) {
        this.context = context;
        this.viewModel = viewModel;
        this.speaker = speaker;
        this.selected = selected;
    }

    @Override
    public Object j(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ThemeColors colors = ThemeColors.LIGHT;
        ThemeTypography type = ThemeTypography.DEFAULT;
        SettingsUiState state = (SettingsUiState) composer.collect(viewModel.stateFlow);
        StateValue nuanceOpen = composer.state(false);
        StateValue selection = composer.state(null);
        StateValue playback = composer.state(speaker);
        if (state.getResult() != shown) {
            shown = state.getResult();
            result = shown == null ? null : new um3(shown.getTranslatedText(), shown.getNotes(), shown.getTerms());
        }
        ModifierChain none = ModifierChain.EMPTY;
        composer.node(LayoutPolicy.box(Alignment.START), none.fillMaxSize());
        composer.node(LayoutPolicy.column(wx3.z0(12), Alignment.START),
                ModifierChain.of(ComposeHelpers.scrollable(none.fillMaxSize(), null, true)).padding(16, 16, 16, 16));
        composer.text(composer.string(R.string.title_gemini_translator), null, 0L, 0L, FontWeight.BOLD, null, 0, type.titleLarge);
        if (selected != null) {
            composer.startGroup(1);
            ComposableBlock block = new ComposableBlock((byte) 3);
            block.text = selected;
            card(composer, block);
            if (result != null) {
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
            composer.text(composer.string(R.string.label_target_language) + ": " + state.getTargetLanguage(), null, colors.s, 0L,
                    null, null, 0, type.n);
            sw2.INSTANCE.a(null, new nx2(state.getInputText()), value -> {
                SettingsUiState now = viewModel.stateFlow.getValue();
                // The text changes and the error goes (fields 0 and 11), as typing does.
                viewModel.stateFlow.setValue(SettingsUiState.copy(now, ((nx2) value).a, null, false, null, null, null, null, false,
                        null, false, null, null, null, false, 63486));
                return null;
            }, none.fillMaxWidth(), true, null,
                    (ds0) (c, ch) -> composer.text(composer.string(R.string.label_input_text), null, colors.s, 0L, null, null, 0, type.n),
                    null, null, null, null, null, null, null, (qt0) composer, 0);
            LabelLambda label = new LabelLambda((byte) 0);
            label.label = composer.string(R.string.btn_translate);
            composer.button((or0) () -> CoroutineSupport.launch(ViewModelScopes.getViewModelScope(viewModel), null, new LoadTask(viewModel), 3), null,
                    colors.c, null, label);
            if (state.getError() != null) {
                composer.text(state.getError(), null, ThemeColors.color(0xFFB3261EL), 0L, null, null, 0, type.k);
            }
            if (result != null && !result.a().isEmpty()) {
                composer.text(composer.string(R.string.hint_interactive_highlight), none.padding(10, 4, 10, 4), colors.s, 0L, null,
                        null, 0, type.n);
            }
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
        if (Boolean.TRUE.equals(nuanceOpen.getValue()) && result != null) {
            composer.startGroup(3);
            ComposableBlock nuance = new ComposableBlock((byte) 1);
            nuance.text = result.e;
            composer.sheet((or0) () -> {
                nuanceOpen.setValue(false);
                return null;
            }, nuance);
            composer.endGroup();
        }
        composer.end(true);
        return kotlin.Unit.INSTANCE;
    }

    /** A card: a full-width rounded column running content with a column scope. */
    private static void card(Composer composer, Object content) {
        composer.node(LayoutPolicy.column(x8.TOP, Alignment.START),
                ModifierChain.EMPTY.fillMaxWidth().background(ThemeColors.LIGHT.surfaceVariant, null));
        Composer.call(content, LayoutScope.INSTANCE, composer, 6);
        composer.end(true);
    }
}
