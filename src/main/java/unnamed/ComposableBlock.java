/*
 * Renders one of several composable bodies chosen by the variant byte, each reading the shared
 * text field once per call. Every invoke casts its three arguments to a receiver, a Composer and
 * an int flag word, asks the composer whether to run, and otherwise calls skipToGroupEnd; all
 * branches return Unit. Variants 0, 4 and 5 wrap the text in a ComposableTextBlock of a matching
 * variant and hand it to TextFields.show. Variants 1 and 3 emit a padded column layout node,
 * variant 2 builds an icon, spacer and share label, and any other value shows the text alone. The
 * constructor never sets text, so it must be assigned before invoke.
 */
package unnamed;

import kotlin.Unit;
import com.drarezo.gugugaga.R;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

// Composable content bodies bound to a text; the variant selects which body is emitted.
public final class ComposableBlock implements Function3<Object, Object, Object, Object> {
    /**
     * Fixed at construction; values outside 0 to 5, including negative bytes, fall through to the
     * default branch.
     */
    public final byte variant;
    /**
     * Mutable and public; each branch copies it into a local once, so later writes do not affect a
     * call already running.
     */
    public String text;

    public ComposableBlock(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object object) {
        switch (variant) {
            case 0: {
                Scope scope = (Scope) o;
                Composer composer = (Composer) o2;
                // Unboxes the flag word, so a null third argument throws NullPointerException
                // here.
                int i = (int) object;
                String tag = text;

                // Fill in the changed bits for the scope when the caller left them unset
                if ((i & 0x6) == 0) {
                    // When 0x8 is set the scope is checked by instance, otherwise by value; a
                    // changed scope adds 0x4, an unchanged one adds 0x2. For example i = 0 with an
                    // unchanged scope becomes 2.
                    i |= ((i & 0x8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 0x4 : 0x2;
                }
                // The second argument is false only when bits 0x10 and 0x2 are set and 0x1 is
                // clear; with i = 0x10 and an unchanged scope, i becomes 0x12, so it is false.
                if (composer.shouldExecute(i & 0x1, (i & 0x13) != 0x12)) {
                    ComposableTextBlock child = new ComposableTextBlock((byte) 1);
                    child.text = tag;
                    // Orders the store of child.text before the stores that follow, so the child
                    // is not seen without its text.
                    VarHandle.storeStoreFence();
                    // Only bits 0x2 to 0x8 of the flag word are passed on, which carries the
                    // scope's changed state computed above.
                    TextFields.show(scope, tag, null, 0f, null, 0L, 0L,
                            ComposableLambdas.composableLambda(-2028645606, child, composer), composer, i & 0xe);

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) o;
                Composer composer = (Composer) o2;
                int i = (int) object;
                String tag = text;

                EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                // Forces a NullPointerException when the column scope is null, since the scope is
                // otherwise unused.
                columnScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
                    Modifier padded = ModifierNode.padding(baseModifier, 16f);

                    // The measure policy and key hash are taken before startNode so they describe
                    // this node's position in the composition.
                    LayoutPolicy measurePolicy = ComposableFactories.measurePolicy(LayoutDefaults.ARRANGEMENT,
                            MaterialValues.ALIGNMENT, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap locals = composer.currentLocals();

                    Modifier modifier = Modifiers.materialize(composer, padded);
                    // Emit the column layout node
                    composer.startNode();
                    // A new layout node is built only while the composer is inserting; on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }

                    // Properties are set in a fixed order: measure policy, locals and key hash,
                    // then commit, then the modifier.
                    Composers.set(MaterialValues.SET_MEASURE_POLICY, composer, measurePolicy);
                    Composers.set(MaterialValues.SET_LOCALS, composer, locals);
                    Composers.set(MaterialValues.SET_KEY_HASH, composer, keyHash);
                    Composers.commit(composer);
                    Composers.set(MaterialValues.SET_MODIFIER, composer, modifier);
                    // The text is displayed between startNode and endNode, so it is emitted inside
                    // this column's group.
                    CoroutineResults.display(tag, null, composer, 0, 2);

                    composer.endNode(true);

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                WeightModifier weightModifier = (WeightModifier) o;
                Composer composer = (Composer) o2;
                int i = (int) object;
                String tag = text;

                // Throws NullPointerException when the receiver is null; the receiver is not
                // otherwise used.
                weightModifier.getClass();
                if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {

                    EmptyModifier baseModifier = EmptyModifier.INSTANCE;

                    // Draws the share icon at 18 units square, followed by an 8-unit gap before
                    // the label.
                    Icons.icon(IconsKt.share(), null, Padding.size(baseModifier, 18f), 0L, composer, 432, 8);

                    Spacers.spacer(composer, Padding.width(baseModifier, 8f));

                    String shareStr;
                    // A tag such as "abc" selects the btn_share_both label; an empty or
                    // whitespace-only tag such as "  " selects btn_share.
                    if (!StringsKt.isBlank(tag)) {
                        shareStr = Strings.stringResource(R.string.btn_share_both, composer);
                    } else {
                        shareStr = Strings.stringResource(R.string.btn_share, composer);
                    }

                    // The last argument, like the other bit masks in this file, is passed through
                    // unchanged and is not derived here.
                    Buttons.text(shareStr, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            0x3fffe);

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 3: {
                ColumnScope columnScope = (ColumnScope) o;
                Composer composer = (Composer) o2;
                int i = (int) object;
                String tag = text;

                EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                columnScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {

                    // Same column construction as variant 1 but with 14 units of padding, holding
                    // a heading and a body text.
                    Modifier padded = ModifierNode.padding(baseModifier, 14f);

                    LayoutPolicy measurePolicy = ComposableFactories.measurePolicy(LayoutDefaults.ARRANGEMENT,
                            MaterialValues.ALIGNMENT, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap locals = composer.currentLocals();

                    Modifier modifier = Modifiers.materialize(composer, padded);
                    // Emit the column layout node
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }

                    Composers.set(MaterialValues.SET_MEASURE_POLICY, composer, measurePolicy);
                    Composers.set(MaterialValues.SET_LOCALS, composer, locals);
                    Composers.set(MaterialValues.SET_KEY_HASH, composer, keyHash);
                    Composers.commit(composer);
                    Composers.set(MaterialValues.SET_MODIFIER, composer, modifier);

                    String title = "Selected Text";

                    // The theme is read once for the heading style and again for its colour; the
                    // body text below does the same.
                    AbstractHeaderTextStyle titleStyle = ((ThemeValues) composer.consume(Typographies.THEME)).typography.label;

                    long titleColor = ((ThemeValues) composer.consume(Typographies.THEME)).colors.label;

                    Buttons.text(title, null, titleColor, 0L, TextEmphasis.HEADING, null, 0L, null, 0L, 0, false, 0, 0,
                            titleStyle, composer, 1572870, 0, 131002);

                    Spacers.spacer(composer, Padding.height(baseModifier, 4f));

                    // A blank tag shows the placeholder "(Empty text)"; otherwise the tag is shown
                    // as given.
                    String shownText = "(Empty text)";
                    if (!StringsKt.isBlank(tag)) {
                        shownText = tag;
                    }

                    AbstractHeaderTextStyle bodyStyle = ((ThemeValues) composer.consume(Typographies.THEME)).typography.body;

                    long bodyColor = ((ThemeValues) composer.consume(Typographies.THEME)).colors.body;

                    Buttons.text(shownText, null, bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                            composer, 0, 0, 131066);

                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 4: {
                Scope scope = (Scope) o;
                Composer composer = (Composer) o2;
                int i = (int) object;
                String tag = text;

                // Same changed-bit and execution logic as variant 0; only the child variant and
                // lambda key differ.
                if ((i & 0x6) == 0) {
                    i |= ((i & 0x8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 0x4 : 0x2;
                }
                if (composer.shouldExecute(i & 0x1, (i & 0x13) != 0x12)) {
                    ComposableTextBlock child = new ComposableTextBlock((byte) 4);
                    child.text = tag;
                    VarHandle.storeStoreFence();
                    TextFields.show(scope, tag, null, 0f, null, 0L, 0L,
                            ComposableLambdas.composableLambda(660974002, child, composer), composer, i & 0xe);

                } else {
                    composer.skipToGroupEnd();
                }


                return Unit.INSTANCE;
            }
            case 5: {
                Scope scope = (Scope) o;
                Composer composer = (Composer) o2;
                int i = (int) object;
                String tag = text;

                // Same flow as variant 0 with child variant 5 and its own lambda key.
                if ((i & 0x6) == 0) {
                    i |= ((i & 0x8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 0x4 : 0x2;
                }
                if (composer.shouldExecute(i & 0x1, (i & 0x13) != 0x12)) {
                    ComposableTextBlock child = new ComposableTextBlock((byte) 5);
                    child.text = tag;
                    VarHandle.storeStoreFence();
                    TextFields.show(scope, tag, null, 0f, null, 0L, 0L,
                            ComposableLambdas.composableLambda(-1253910984, child, composer), composer, i & 0xe);

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Unlike the other branches it neither checks nor uses its receiver, and shows the tag
            // with default text settings.
            default: {
                WeightModifier weightModifier = (WeightModifier) o;
                Composer composer = (Composer) o2;
                int i = (int) object;
                String tag = text;

                if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
                    Buttons.text(tag, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            0x3fffe);

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
