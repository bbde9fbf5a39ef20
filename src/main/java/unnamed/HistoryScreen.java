/*
 * Composes the history screen from the view model's state: a top bar with an action icon that
 * opens a clear-all confirm, a search field, one row per saved translation, and the confirm
 * dialog. The query and the confirm flag live in composer state. Typing writes the query and asks
 * the view model to search; the results come back through stateFlow and redraw the rows. Deleting
 * one row and clearing all both go through a single onAction dispatcher as SettingsAction values,
 * and the top bar's back button returns to the translator.
 */
package unnamed;

import com.drarezo.data.TranslationEntity;
import com.drarezo.gugugaga.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The history: the saved translations, newest first, searched as typed; delete one, or clear all after a confirm. */
public final class HistoryScreen implements Function2 {
    private final SettingsViewModel viewModel;
    private final MutableState screen;

    public HistoryScreen(SettingsViewModel viewModel, MutableState screen) {
        this.viewModel = viewModel;
        this.screen = screen;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        SettingsUiState state = (SettingsUiState) composer.collect(viewModel.stateFlow);
        // Remembered state starts null, so a null query marks the first composition of a visit;
        // later compositions keep the typed text.
        StateValue query = composer.state(null);
        if (query.getValue() == null) {
            // A new visit starts with the whole history.
            query.setValue("");
            viewModel.searchHistory("");
        }
        StateValue confirm = composer.state(false);
        // The dispatcher is built with kind 15 and the onAction name, and both the row delete and
        // the clear-all confirm send through it.
        ActionDispatcher2 onAction = ScreenParts.action(viewModel, 15, "onAction");
        ScreenParts.open(composer, true);
        ScreenParts.topBar(composer, screen, new SettingsContentLambda((byte) 2), (Function2) (c, ch) -> {
            // The icon only opens the confirm dialog; nothing is removed until the dialog's
            // confirm button is pressed.
            ComposeHelpers.iconButton((Function0) () -> {
                confirm.setValue(true);
                return null;
            }, null, true, null, null, new ComposeSwitchLambda((byte) 18), (Composer) c, 0, 0);
            return null;
        });
        // search keeps the field and the view model in step. The clear icon reuses it with an
        // empty string, so clearing the field also reloads the whole history.
        Function1 search = text -> {
            query.setValue(text);
            viewModel.searchHistory((String) text);
            return null;
        };
        // The trailing clear icon appears only while the query is non-empty.
        ScreenParts.field(composer, (String) query.getValue(), search, new ComposeSwitchLambda((byte) 15), null,
                ((String) query.getValue()).isEmpty() ? null : (Function2) (c, ch) -> {
                    ComposeHelpers.iconButton((Function0) () -> search.invoke(""), null, true, null, null, new ComposeSwitchLambda((byte) 17), (Composer) c, 0, 0);
                    return null;
                });
        for (TranslationEntity item : state.getHistory()) {
            // Each row's group is keyed by its item id cast to int, which ties the row's
            // composition to that item as the filtered list changes.
            composer.startGroup((int) item.getId());
            composer.node(LayoutPolicy.row(Arrangement.TOP, Alignment.CENTER_VERTICALLY),
                    ModifierChain.EMPTY.fillMaxWidth().background(ThemeColors.LIGHT.surfaceVariant, null).padding(16, 12, 4, 12));
            // The text column takes weight 1, so the delete button keeps its own width at the
            // row's end.
            composer.node(LayoutPolicy.column(StandardArrangements.z0(4), Alignment.START), new WeightElement(1, true));
            ScreenParts.text(composer, item.getSourceText(), ThemeColors.LIGHT.onSurfaceVariant);
            composer.text(item.getDirectTranslation(), null, 0L, 0L, null, null, 0, ThemeTypography.DEFAULT.j);
            composer.end(true);
            // The delete sends this item's id, so it removes that one entry whatever the current
            // filter is.
            ComposeHelpers.iconButton((Function0) () -> onAction.invoke(new SettingsAction.DeleteItem(item.getId())), null, true, null, null,
                    new ComposeSwitchLambda((byte) 21), composer, 0, 0);
            composer.end(true);
            composer.endGroup();
        }
        // This closes the column from ScreenParts.open; the outer box stays open, so the dialog
        // below is composed inside it over the list.
        composer.end(true);
        if (Boolean.TRUE.equals(confirm.getValue())) {
            // Confirming sends ClearHistory and then closes the dialog; cancelling or dismissing
            // only closes it.
            ScreenParts.dialog(composer, confirm, new ComposeSwitchLambda((byte) 19), new ComposeSwitchLambda((byte) 20), R.string.btn_clear,
                    () -> onAction.invoke(SettingsAction.ClearHistory.INSTANCE));
        }
        // This closes the box opened by ScreenParts.open.
        composer.end(true);
        return kotlin.Unit.INSTANCE;
    }
}
