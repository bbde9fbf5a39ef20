/*
 * Composes the settings screen from the view model's state on every pass: an onboarding card, the
 * API key field with its check status, a clickable model list, a custom-model row that opens a
 * dialog, the instruction field and the insights toggle. Every edit goes through a view model
 * action looked up by ScreenParts.action, so the screen keeps only two pieces of local state:
 * whether the custom dialog is open and the model typed into it. Each node opened with
 * composer.node must be closed by composer.end in the same nesting order, and keyed groups wrap
 * the parts that appear, disappear or repeat.
 */
package unnamed;

import com.drarezo.gugugaga.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Settings: the onboarding guide until it is done, the API key (checked against the models list as it is saved), the model
 * from that list or a custom one in its dialog, the custom instruction and the insights switch. Each change is saved and
 * announced by the view model's actions.
 */
public final class SettingsScreen implements Function2 {
    /**
     * Supplies the state read on each pass and is the receiver of every action lookup.
     */
    private final SettingsViewModel viewModel;
    /**
     * Only handed to the top bar; this screen never reads it.
     */
    private final MutableState screen;

    public SettingsScreen(SettingsViewModel viewModel, MutableState screen) {
        this.viewModel = viewModel;
        this.screen = screen;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        SettingsUiState state = (SettingsUiState) composer.collect(viewModel.stateFlow);
        // The first pass finds the remembered slot empty and fills it, so the saved-key check
        // below runs once when the screen enters composition, not on every recomposition.
        if (composer.rememberedValue() == Composer.EMPTY) {
            composer.updateRememberedValue(true);
            // The models list comes with a key check: a key saved before is checked when settings open.
            if (state.getKeyCheck() == KeyCheckState.IDLE && !state.getApiKey().isBlank()) viewModel.refresh();
        }
        // Whether the custom-model dialog shows, and its draft text, which is seeded from the
        // saved model each time the dialog opens.
        StateValue customOpen = composer.state(false);
        StateValue customModel = composer.state("");
        // One lookup per pass, shared by the list rows and the dialog's save, so both change the
        // model through the same action.
        ActionDispatcher2 setModel = ScreenParts.action(viewModel, 17, "onModelChange");
        ActionDispatcher2 setInstruction = ScreenParts.action(viewModel, 18, "onCustomInstructionChange");
        ThemeColors colors = ThemeColors.LIGHT;
        ScreenParts.open(composer, true);
        ScreenParts.topBar(composer, screen, title(R.string.title_settings), null);
        // The keyed group lets the slots after the card keep their places once it disappears,
        // which happens when the state's onboardingCompleted turns true.
        if (!state.getOnboardingCompleted()) {
            composer.startGroup(1);
            composer.node(LayoutPolicy.column(StandardArrangements.z0(8), Alignment.START), ModifierChain.EMPTY.fillMaxWidth().background(colors.surfaceVariant, null)
                    .padding(16, 16, 16, 16));
            row(composer, new SettingsContentLambda((byte) 1), new SettingsContentLambda((byte) 0));
            ScreenParts.text(composer, composer.string(R.string.onboarding_steps), colors.onSurfaceVariant);
            ScreenParts.button(composer, R.string.btn_got_it,
                    () -> ScreenParts.action(viewModel, 15, "onAction").invoke(SettingsAction.CompleteOnboarding.INSTANCE));
            composer.end(true);
            composer.endGroup();
        }
        ScreenParts.field(composer, state.getApiKey(), ScreenParts.action(viewModel, 16, "onApiKeyChange")::invoke,
                title(R.string.label_api_key), new SettingsContentLambda((byte) 3), null);
        Composer.call(new SettingsContentLambda((byte) 4), null, composer, 0);
        KeyCheckState check = state.getKeyCheck();
        // IDLE shows no status line; CHECKING and VALID use the primary color, and only INVALID
        // uses the error color.
        if (check != KeyCheckState.IDLE) {
            ScreenParts.text(composer, composer.string(check == KeyCheckState.CHECKING ? R.string.key_checking
                    : check == KeyCheckState.VALID ? R.string.key_valid : R.string.key_invalid), check == KeyCheckState.INVALID ? colors.error : colors.primary);
        }
        row(composer, new SettingsContentLambda((byte) 6), new SettingsContentLambda((byte) 5));
        Composer.call(new SettingsContentLambda((byte) 7), null, composer, 0);
        // A copy, so the saved model can be appended without touching the state's list; with
        // models [a, b] and saved model c, the rows are a, b, c and c carries the check mark.
        List<String> models = new ArrayList<>(state.getModels());
        if (!models.contains(state.getGeminiModel())) models.add(state.getGeminiModel());
        for (String model : models) {
            // Keyed by the model name's hash, so each row keeps its own slots when the list
            // changes.
            composer.startGroup(model.hashCode());
            boolean chosen = model.equals(state.getGeminiModel());
            // A click anywhere on the row sends this model through the onModelChange action.
            composer.node(LayoutPolicy.row(StandardArrangements.z0(8), Alignment.CENTER_VERTICALLY), ModifierChain.EMPTY.fillMaxWidth()
                    .then(ModifierChain.CLICK, 0, 0, 0, 0, (Function0) () -> setModel.invoke(model)).padding(8, 8, 8, 8));
            composer.text(model, null, chosen ? colors.primary : 0L, 0L, chosen ? FontWeight.BOLD : null, null, 1, ThemeTypography.DEFAULT.j);
            if (chosen) composer.icon(new ImageVector("Check"), composer.string(R.string.cd_selected), null, colors.primary);
            composer.end(true);
            composer.endGroup();
        }
        // The custom row copies the saved model into the draft before opening, so the dialog
        // starts with the model in use.
        composer.node(LayoutPolicy.row(StandardArrangements.z0(8), Alignment.CENTER_VERTICALLY), ModifierChain.EMPTY.then(ModifierChain.CLICK, 0, 0, 0, 0, (Function0) () -> {
            customModel.setValue(state.getGeminiModel());
            customOpen.setValue(true);
            return null;
        }).padding(8, 8, 8, 8));
        Composer.call(new SettingsContentLambda((byte) 9), null, composer, 0);
        Composer.call(new SettingsContentLambda((byte) 8), null, composer, 0);
        // Closes the custom-model row after its icon and label.
        composer.end(true);
        ScreenParts.field(composer, state.getCustomInstruction(), setInstruction::invoke, new SettingsContentLambda((byte) 13), null,
                state.getCustomInstruction().isEmpty() ? null : (Function2) (c, ch) -> {
                    ComposeHelpers.iconButton((Function0) () -> setInstruction.invoke(""), null, true, null, null, new SettingsContentLambda((byte) 15), (Composer) c, 0, 0);
                    return null;
                });
        Composer.call(new SettingsContentLambda((byte) 16), null, composer, 0);
        boolean insights = state.getInsightEnabled();
        // The whole row toggles, sending the opposite of the value read on this pass; the switch
        // itself gets no handler.
        composer.node(LayoutPolicy.row(StandardArrangements.z0(12), Alignment.CENTER_VERTICALLY), ModifierChain.EMPTY.fillMaxWidth()
                .then(ModifierChain.CLICK, 0, 0, 0, 0, (Function0) () -> ScreenParts.action(viewModel, 19, "onInsightChange").invoke(!insights)));
        Composer.call(new SettingsContentLambda((byte) 17), null, composer, 0);
        composer.text(composer.string(R.string.label_insights), new WeightElement(1, true), 0L, 0L, null, null, 0, ThemeTypography.DEFAULT.j);
        composer.toggle(insights, null, null);
        composer.end(true);
        composer.end(true);
        // The dialog is composed only while customOpen is true, and it is handed customOpen as
        // well.
        if (Boolean.TRUE.equals(customOpen.getValue())) {
            ScreenParts.dialog(composer, customOpen, new SettingsContentLambda((byte) 10), (Function2) (c, ch) -> {
                ScreenParts.field(composer, (String) customModel.getValue(), value -> {
                    customModel.setValue(value);
                    return null;
                }, new SettingsContentLambda((byte) 11), null, null);
                return null;
            }, R.string.btn_save, () -> {
                // Trimmed, and a blank entry is ignored: '  x  ' saves x, while '   ' changes
                // nothing.
                String model = ((String) customModel.getValue()).trim();
                if (!model.isEmpty()) setModel.invoke(model);
            });
        }
        composer.end(true);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * A title slot that draws the string resource in medium weight on a single line.
     */
    private static Function2 title(int id) {
        return (c, changed) -> ((Composer) c).text(((Composer) c).string(id), null, 0L, 0L, FontWeight.MEDIUM, null, 1, ThemeTypography.DEFAULT.j);
    }

    /** An icon and a label side by side. */
    private static void row(Composer composer, Object icon, Object label) {
        // The icon and the label are composed in this order inside one row node, which the end
        // call closes.
        composer.node(LayoutPolicy.row(StandardArrangements.z0(12), Alignment.CENTER_VERTICALLY), null);
        Composer.call(icon, null, composer, 0);
        Composer.call(label, null, composer, 0);
        composer.end(true);
    }
}
