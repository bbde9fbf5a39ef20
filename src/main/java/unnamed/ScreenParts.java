/*
 * Holds the building blocks that the history, settings and language screens share, each writing
 * nodes straight into the given composer. open and topBar leave nodes for the caller to close, so
 * the call order and the number of end(true) calls must match what each helper opened. Content
 * slots are passed as untyped objects and run through Composer.call, so any composable lambda type
 * fits. dialog wraps cancel and confirm so that both reset the open flag.
 */
package unnamed;

import com.drarezo.gugugaga.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** What the history, settings and language screens share: the top bar, text fields, buttons and the view-model actions. */
final class ScreenParts {
    private ScreenParts() {
    }

    /** A view-model action by its ActionDispatcher2 kind. */
    static ActionDispatcher2 action(Object viewModel, int kind, String name) {
        // Builds a reference to the named method on the view model's own class. The descriptor
        // states one Object parameter and a void return, and the kind byte is passed to the
        // dispatcher.
        return new ActionDispatcher2(1, viewModel, viewModel.getClass(), name, name + "(Ljava/lang/Object;)V", 0, (byte) kind);
    }

    /** Opens the root column of a screen (close it with end(true) twice: it sits in a box that dialogs go over). */
    static void open(Composer composer, boolean scroll) {
        ModifierChain fill = ModifierChain.EMPTY.fillMaxSize();
        composer.node(LayoutPolicy.box(Alignment.START), fill);
        // With scroll, the fill modifier is first made scrollable with a scroll state taken from
        // the composer; the padding of 16, 8, 16 and 16 is added after that.
        composer.node(LayoutPolicy.column(StandardArrangements.z0(12), Alignment.START),
                ModifierChain.of(scroll ? ComposeHelpers.scrollable(fill, ComposeHelpers.rememberScroll(composer), true) : fill)
                .padding(16, 8, 16, 16));
    }

    /** The back button, the title content, and the action content at the end. */
    static void topBar(Composer composer, MutableState screen, Object title, Object action) {
        composer.node(LayoutPolicy.row(Arrangement.TOP, Alignment.CENTER_VERTICALLY), ModifierChain.EMPTY.fillMaxWidth());
        // Back sets the screen to 0, the translator.
        ComposeHelpers.iconButton((Function0) () -> {
            screen.setValue(0);
            return null;
        }, null, true, null, null, new ComposeSwitchLambda((byte) 16), composer, 0, 0);
        // The title box takes the remaining width, which pushes the action content to the row's
        // end.
        composer.node(LayoutPolicy.box(Alignment.CENTER_VERTICALLY), new WeightElement(1, true));
        Composer.call(title, null, composer, 0);
        composer.end(true);
        Composer.call(action, null, composer, 0);
        composer.end(true);
    }

    /** A text field whose label, leading and trailing parts are any composable content. */
    static void field(Composer composer, String value, Function1 onChange, Object label, Object leading, Object trailing) {
        // A new TextFieldValue is built from value on every composition, so an edit shows only
        // after onChange has written it to state that the caller reads again.
        TextField.INSTANCE.a(null, new TextFieldValue(value), v -> onChange.invoke(((TextFieldValue) v).a), ModifierChain.EMPTY.fillMaxWidth(), true, null, content(label),
                content(leading), content(trailing), null, null, null, null, null, (ComposerImpl) composer, 0);
    }

    static Function2 content(Object content) {
        // A null slot stays null instead of becoming a wrapper; otherwise the wrapper forwards the
        // composer and the changed flags.
        return content == null ? null : (c, changed) -> Composer.call(content, null, c, (Integer) changed);
    }

    /** A text in the body style. */
    static void text(Composer composer, String text, long color) {
        composer.text(text, null, color, 0L, null, null, 0, ThemeTypography.DEFAULT.k);
    }

    /** A button labelled with a string resource. */
    static void button(Composer composer, int label, Function0 onClick) {
        // The label string is looked up from its resource id at composition and drawn in medium
        // weight.
        composer.button(onClick, null, 0L, null, (Function2) (c, changed) -> composer.text(composer.string(label), null, 0L, 0L, FontWeight.MEDIUM, null, 1, null));
    }

    /** A dialog with a title, its content, and Cancel and a confirm button; both buttons and a dismiss close it. */
    static void dialog(Composer composer, MutableState open, Object title, Object content, int confirmLabel, Runnable onConfirm) {
        // Cancel, dismiss and confirm all share close, so every way out resets the open flag.
        Function0 close = () -> {
            open.setValue(false);
            return null;
        };
        composer.dialog(close, title, content, (Function2) (c, changed) -> {
            button(composer, R.string.btn_cancel, close);
            return null;
        }, (Function2) (c, changed) -> {
            // onConfirm runs before the flag is cleared.
            button(composer, confirmLabel, () -> {
                onConfirm.run();
                return close.invoke();
            });
            return null;
        });
    }
}
