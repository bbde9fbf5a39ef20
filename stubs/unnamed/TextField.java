package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for the text field: an EditText below its label, between its leading and trailing content; each edit goes to onValueChange as a new value. */
public final class TextField {
    public static final TextField INSTANCE = new TextField();

    public void a(TextFieldState state, TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, Function2 label,
            Function2 leading, Function2 trailing, KeyboardOptions options, TextFieldColors colors, VisualTransformation transformation, InteractionSource interactions, TextFieldLayoutOptions layout, ComposerImpl composer,
            int changed) {
        // Enabled, textStyle, keyboard options, colours, visual transformation and interactions
        // are never read here, while Material's TextField applies them; a disabled field still
        // takes input.
        composer.node(LayoutPolicy.row(Arrangement.TOP, Alignment.CENTER_VERTICALLY), modifier);
        Composer.call(leading, null, composer, 0);
        composer.node(LayoutPolicy.column(Arrangement.TOP, Alignment.START), new WeightElement(1, true));
        Composer.call(label, null, composer, 0);
        Field field = composer.leaf(Field.class, Field::new, ModifierChain.EMPTY.fillMaxWidth());
        field.onChange = onValueChange;
        GradientDrawable outline = new GradientDrawable();
        outline.setStroke(composer.dp(1), Composer.argb(ThemeColors.LIGHT.s));
        outline.setCornerRadius(composer.dp(4));
        field.setBackground(outline);
        field.setPadding(composer.dp(12), composer.dp(12), composer.dp(12), composer.dp(12));
        if (!field.getText().toString().equals(value.a)) {
            field.updating = true;
            field.setText(value.a);
            // The cursor always goes to the end, whereas Compose places it by the value's
            // selection.
            field.setSelection(value.a.length());
            field.updating = false;
        }
        composer.end(true);
        Composer.call(trailing, null, composer, 0);
        composer.end(true);
    }

    /** The EditText of a text field: hands each edit on while the field is bound to a handler. */
    public static final class Field extends EditText {
        Function1 onChange;
        boolean updating;

        public Field(Context context) {
            super(context);
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!updating && onChange != null) onChange.invoke(new TextFieldValue(s.toString()));
                }
            });
        }
    }
}
