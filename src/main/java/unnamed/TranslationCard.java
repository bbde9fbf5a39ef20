/*
 * Composes one of four Compose blocks chosen by tag: a picker list with a remembered select
 * handler (0), a divider followed by a clickable custom-value row with an edit icon and label (1),
 * and a translation result card with a title, listen and copy buttons, clickable segment text and
 * an optional nuance button (2). The default body extends that card with a share button, test tags
 * and an empty-state hint. Each body first asks shouldExecute, then reads the composer's
 * remembered slots in a fixed order and rebuilds a handler only when its keys differ or the slot
 * is empty. Layout nodes open with startNode and close with a matching end(true), and optional
 * parts sit in groups closed with end(false), so the composer's tree stays balanced on every path.
 * Handlers keep their own references to the field values they capture.
 */
package unnamed;

import android.content.Context;

import com.drarezo.gugugaga.R;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Each instance runs one of four bodies, chosen by tag: 0, 1, 2, or any other value. The six
 * Object fields are filled per tag and hold different types per tag. For example, text is a String
 * for tags 0 and 1 but a MutableState for tag 2 and the default, so the fields must be set to match the tag
 * before i runs.
 */
public final class TranslationCard implements Function3 {
    /**
     * Fixed at construction and read once per invoke; 0, 1 and 2 each pick their own body, and
     * every other value, negative bytes included, runs the default body.
     */
    public final byte tag;
    /**
     * Holds a List for tags 0 and 1 and a ShownTranslation for tag 2 and the default; only the
     * default body tolerates null, switching to the empty-state hint.
     */
    public Object result;
    /**
     * For tag 0 the String is passed to PickerList.e along with a flag that is false when it is
     * empty or only whitespace; for tag 1 it is a key of the remembered click handler.
     */
    public Object text;
    /**
     * ScopeWithContext for tag 0, a MutableState for tag 1, and a SpeechState for tag 2 and the
     * default, captured by the listen handler and compared by identity.
     */
    public Object onListen;
    /**
     * TextFieldValue for tag 0, MutableState for tag 1, the Android Context used by the copy
     * handler for tag 2, and a Speaker for the default.
     */
    public Object context;
    /**
     * Function1 select callback for tag 0, MutableState for tag 1 and for tag 2 (where the listen
     * handler captures it as its speaker source), and the Android Context for the default.
     */
    public Object onCopy;
    /**
     * Function1 passed to PickerList.e for tag 0, MutableState for tag 1, and for tag 2 and the
     * default the MutableState captured by the segment-select handler.
     */
    public Object onShare;

    /**
     * Only the tag is set; the six Object fields start null.
     */
    public TranslationCard(byte b) {
        this.tag = b;
    }

    /**
     * Called with the receiver scope, the ComposerImpl and a boxed Integer of changed bits; a
     * receiver or argument of the wrong type throws ClassCastException at the casts.
     */
    @Override
    public final Object invoke(Object receiver, Object param, Object arguments) {
        byte kind = this.tag;
        // Start of each modifier chain built in the four bodies.
        ModifierCompanion baseModifier = ModifierCompanion.k;
        // Given to createNode each time a node is inserted rather than reused; rows, columns and
        // boxes here all share it.
        LayoutNodeFactory nodeFactory = LayoutNodeFactories.Z;
        // Every path through invoke returns this same Unit instance, whether the body ran or was
        // skipped.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Compared against what rememberedValue returns. A match means a new handler is built and stored with
        // updateRememberedValue.
        Arrangement empty = ComposerEmpty.a;

        switch (kind) {
            // Hands list, dismissHandler and text on to PickerList.e, together with a select handler built
            // from the scope, context and selectHandler.
            case 0: {
                // The casts throw ClassCastException if the fields were filled for a different
                // tag; a null field passes the cast unchanged.
                final List list = (List) this.result;
                final ScopeWithContext coroutineScopeReceiver = (ScopeWithContext) this.onListen;
                final TextFieldValue context = (TextFieldValue) this.context;
                final Function1 selectHandler = (Function1) this.onCopy;
                final Function1 dismissHandler = (Function1) this.onShare;
                final String text = (String) this.text;
                final ColumnScope scope = (ColumnScope) receiver;
                final ComposerImpl composer = (ComposerImpl) param;
                final int changed = ((Integer) arguments).intValue();
                // Only a null check on the receiver; the column scope is not used otherwise.
                scope.getClass();
                // shouldExecute gets bit 0x1 and whether the 0x11 bits differ from exactly 0x10. With changed
                // = 0x10 the second value is false; with 0x11 or 0x00 it is true. When shouldExecute returns
                // false, skipToGroupEnd runs instead and nothing below is emitted.
                if (composer.shouldExecute(changed & 0x1, ((changed & 0x11) != 0x10))) {
                    // changedInstance compares the scope by identity, while changed compares
                    // context and selectHandler by equality. All three run before the test, so
                    // each pass records the current values in the composer even when an earlier
                    // one already differs.
                    final boolean scopeChanged = composer.changedInstance(coroutineScopeReceiver);
                    final boolean contextChanged = composer.changed(context);
                    final boolean handlerChanged = composer.changed(selectHandler);
                    Object remembered = composer.rememberedValue();
                    // On the first pass rememberedValue returns the empty marker, so a handler is
                    // built then; on later passes with the same scope and equal context and
                    // handler, the stored ItemSelect is reused.
                    if (scopeChanged | contextChanged | handlerChanged || remembered == empty) {
                        remembered = new ItemSelect((byte) 15);
                        ((ItemSelect) remembered).scope = coroutineScopeReceiver;
                        ((ItemSelect) remembered).selectHandler = selectHandler;
                        ((ItemSelect) remembered).query = context;
                        // Orders the three field writes before any later store, including the one
                        // in updateRememberedValue, so the handler is not published ahead of its fields.
                        VarHandle.storeStoreFence();
                        // Storing the new handler replaces the slot's value, so the next pass
                        // reads this instance back from rememberedValue unless a key changes
                        // again.
                        composer.updateRememberedValue(remembered);
                    }
                    // The callback is the remembered ItemSelect, fresh or reused. The flag is
                    // recomputed from text on every pass: "" or "  " gives false, " a" gives true.
                    PickerList.e(list, null, (Function1) remembered, dismissHandler, !StringsKt.isBlank(text), text, null, composer, 0, 66);
                }
                else {
                    // Keeps what an earlier pass emitted for this group instead of recomposing it.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final List list = (List) this.result;
                final String text = (String) this.text;
                // The four MutableState holders are not read in this body; they are only handed to
                // the click handler.
                final MutableState selectedState = (MutableState) this.onListen;
                final MutableState editingState = (MutableState) this.context;
                final MutableState inputState = (MutableState) this.onCopy;
                final MutableState expandedState = (MutableState) this.onShare;
                final LazyItemScope rowScope = (LazyItemScope) receiver;
                final ComposerImpl composer = (ComposerImpl) param;
                final int changed = ((Integer) arguments).intValue();
                // Null check on the lazy item receiver only; it is not used further.
                rowScope.getClass();
                if (composer.shouldExecute(changed & 0x1, ((changed & 0x11) != 0x10))) {
                    final Modifier dividerModifier = PaddingModifiers.F(baseModifier, 16.0f, 8.0f);
                    // The divider is emitted before the row node opens, so it sits beside the row
                    // in the parent rather than inside it.
                    HorizontalDivider.a(0.0f, 6, 6, 0L, composer, dividerModifier);
                    final Modifier fillModifier = LayoutSizeModifiers.d(baseModifier, 1.0f);
                    // list is compared by identity and text by equality, so a new list instance
                    // with the same contents still rebuilds the handler, while an equal text
                    // string does not.
                    final boolean listChanged = composer.changedInstance(list);
                    final boolean textChanged = composer.changed(text);
                    Object remembered = composer.rememberedValue();
                    // Only list and text are compared. The four MutableState holders are copied in when the
                    // handler is built, so replacing a holder instance alone leaves the old one in
                    // the handler until list or text changes.
                    if (listChanged | textChanged || remembered == empty) {
                        remembered = new CustomValueClick((byte) 2);
                        ((CustomValueClick) remembered).list = list;
                        ((CustomValueClick) remembered).text = text;
                        ((CustomValueClick) remembered).selectedState = selectedState;
                        ((CustomValueClick) remembered).editingState = editingState;
                        ((CustomValueClick) remembered).inputState = inputState;
                        ((CustomValueClick) remembered).expandedState = expandedState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered CustomValueClick becomes the click callback, so taps keep
                    // reaching the same instance across passes until the keys change.
                    final Modifier rowModifier = PaddingModifiers.F(ClickableModifier.y(fillModifier, false, null, (Function0) remembered, 15), 20.0f, 14.0f);
                    final VerticalAlignment centerAlignment = NodeSetterConstants.w;
                    final RowMeasurePolicy rowPolicy = RowMeasurePolicyFactory.a(StandardArrangements.a, centerAlignment, composer, 48);
                    // Long.hashCode folds the 64-bit value into an int as high ^ low. For compoundKeyHash =
                    // 0x0000000100000002 that gives 1 ^ 2 = 3.
                    final int rowKey = Long.hashCode(composer.compoundKeyHash);
                    // The local map and materialized modifier are read before startNode and
                    // applied to the node afterwards through the setters.
                    final CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    final Modifier materializedRow = ModifierMaterialization.F(composer, rowModifier);
                    ComposeUiNode.c_2.getClass();
                    // startNode opens a node that the matching end(true) below closes. inserting chooses between
                    // creating it with nodeFactory and reusing it with useNode.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    // Each Updater.D pairs a NodeSetterConstants setter with a value for the node
                    // opened just above, so these calls must come after startNode and before the
                    // matching end(true).
                    Updater.D(NodeSetterConstants.M, composer, rowPolicy);
                    Updater.D(NodeSetterConstants.L, composer, rowLocals);
                    final Integer rowKeyValue = rowKey;
                    Updater.D(NodeSetterConstants.N, composer, rowKeyValue);
                    Updater.y(composer);
                    Updater.D(NodeSetterConstants.K, composer, materializedRow);
                    final IconPlaceholder icon = IconPlaceholder.EDIT;
                    final ProvidableCompositionLocal themeLocal = MaterialThemeLocal.b;
                    // Icon tint and label color both read color a.a from the same theme local, so
                    // within a pass they always match.
                    final long iconTint = ((MaterialThemeValues) composer.consume(themeLocal)).a.a;
                    final Modifier iconModifier = PaddingModifiers.I(baseModifier, 0.0f, 0.0f, 12.0f, 0.0f, 11);
                    // Emitted first inside the row, before the label, so the icon is placed ahead
                    // of it.
                    Icon.a(icon, null, iconModifier, iconTint, composer, 432, 0);
                    final String label = ResourceStrings.y(R.string.option_custom_value, composer);
                    final TextStyle labelStyle = ((MaterialThemeValues) composer.consume(themeLocal)).b.j;
                    final StandardFontWeight labelWeight = StandardFontWeight.n;
                    Text.b(label, null, ((MaterialThemeValues) composer.consume(themeLocal)).a.a, 0L, labelWeight, null, 0L, null, 0L, 0, false, 0, 0,
                            labelStyle, composer, 1572864, 0, 131002);
                    // Closes the row opened by startNode. Each startNode here needs exactly one end(true), or the
                    // open and close calls fall out of step.
                    composer.end(true);
                    return unit;
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Unlike the default body, this one dereferences result without a null check, so
                // tag 2 needs a non-null result.
                final ShownTranslation result = (ShownTranslation) this.result;
                final SpeechState speechState = (SpeechState) this.onListen;
                final Context context = (Context) this.context;
                // playbackState, selectionState and nuanceState are not read in this body; each is
                // only captured by one remembered handler.
                final MutableState playbackState = (MutableState) this.onCopy;
                final MutableState selectionState = (MutableState) this.onShare;
                final MutableState nuanceState = (MutableState) this.text;
                final ColumnScope scope = (ColumnScope) receiver;
                final ComposerImpl composer = (ComposerImpl) param;
                final int changed = ((Integer) arguments).intValue();
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, ((changed & 0x11) != 0x10))) {
                    // Card modifier: base chain with padding 16; unlike the default body, no size
                    // modifier comes before the padding.
                    final Modifier paddedModifier = PaddingModifiers.E(baseModifier, 16.0f);
                    // Column policy for the whole card: header row, spacer, clickable text and,
                    // when present, the nuance button are all placed inside this column.
                    final ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicyFactory.a(StandardArrangements.c_2, NodeSetterConstants.y, composer, 0);
                    final int columnKey = Long.hashCode(composer.compoundKeyHash);
                    final CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    final Modifier columnModifier = ModifierMaterialization.F(composer, paddedModifier);
                    ComposeUiNode.c_2.getClass();
                    // Opens the outer column, which stays open until the last end(true) of this
                    // case.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    // The four setters are kept in locals because the header and actions rows
                    // below reuse them.
                    final NodePropertySetter setPolicy = NodeSetterConstants.M;
                    Updater.D(setPolicy, composer, columnPolicy);
                    final NodePropertySetter setLocals = NodeSetterConstants.L;
                    Updater.D(setLocals, composer, columnLocals);
                    final Integer columnKeyValue = columnKey;
                    final NodePropertySetter setKeyHash = NodeSetterConstants.N;
                    Updater.D(setKeyHash, composer, columnKeyValue);
                    Updater.y(composer);
                    final NodePropertySetter setModifier = NodeSetterConstants.K;
                    Updater.D(setModifier, composer, columnModifier);
                    final Modifier headerFill = LayoutSizeModifiers.d(baseModifier, 1.0f);
                    final Arrangement headerArrangement = StandardArrangements.f;
                    final VerticalAlignment centerAlignment = NodeSetterConstants.w;
                    // Header row policy using the StandardArrangements.f arrangement; the row
                    // holds the title and the nested actions row.
                    final RowMeasurePolicy headerPolicy = RowMeasurePolicyFactory.a(headerArrangement, centerAlignment, composer, 54);
                    final int headerKey = Long.hashCode(composer.compoundKeyHash);
                    final CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
                    final Modifier headerModifier = ModifierMaterialization.F(composer, headerFill);
                    // The header row opens while the column is still open, making it the column's
                    // first child.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    Updater.D(setPolicy, composer, headerPolicy);
                    Updater.D(setLocals, composer, headerLocals);
                    // KeyHashUpdater.t takes the unboxed key together with the setter, where the
                    // column used Updater.D with a boxed Integer.
                    KeyHashUpdater.t(headerKey, composer, setKeyHash, composer);
                    Updater.D(setModifier, composer, headerModifier);
                    final String title = ResourceStrings.y(R.string.card_title_result, composer);
                    final ProvidableCompositionLocal themeLocal = MaterialThemeLocal.b;
                    final TextStyle titleStyle = ((MaterialThemeValues) composer.consume(themeLocal)).b.n;
                    Text.b(title, null, ((MaterialThemeValues) composer.consume(themeLocal)).a.a, 0L, StandardFontWeight.p, null, 0L, null, 0L, 0, false, 0, 0,
                            titleStyle, composer, 1572864, 0, 131002);
                    // Actions row policy with an arrangement built from 8, using the same vertical
                    // alignment as the header row.
                    final RowMeasurePolicy actionsPolicy = RowMeasurePolicyFactory.a(StandardArrangements.z0(8.0f), centerAlignment, composer, 54);
                    final int actionsKey = Long.hashCode(composer.compoundKeyHash);
                    final CompositionLocalMap actionsLocals = composer.currentCompositionLocalMap();
                    final Modifier actionsModifier = ModifierMaterialization.F(composer, baseModifier);
                    // The actions row opens before the header row closes, so it is a child of the
                    // header row, placed after the title.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    Updater.D(setPolicy, composer, actionsPolicy);
                    Updater.D(setLocals, composer, actionsLocals);
                    KeyHashUpdater.t(actionsKey, composer, setKeyHash, composer);
                    Updater.D(setModifier, composer, actionsModifier);
                    // Both keys compare by identity. playbackState is captured as the speaker
                    // source but is not a key, so passing a new holder alone keeps the old
                    // handler.
                    final boolean listenChanged = composer.changedInstance(speechState) | composer.changedInstance(result);
                    Object listenAction = composer.rememberedValue();
                    if (listenChanged || listenAction == empty) {
                        listenAction = new ListenClick((byte) 15);
                        ((ListenClick) listenAction).speechState = speechState;
                        ((ListenClick) listenAction).result = result;
                        ((ListenClick) listenAction).speakerSource = playbackState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(listenAction);
                    }
                    // Icon and description both follow speechState.speaking, so a true value shows the
                    // stop variant of each.
                    IconButton.b((Function0) listenAction, speechState.speaking ? IconPlaceholder.STOP : IconPlaceholder.LISTEN, null,
                            ResourceStrings.y(speechState.speaking ? R.string.cd_stop_listen_translation : R.string.cd_listen_translation, composer),
                            0L, ((MaterialThemeValues) composer.consume(themeLocal)).a.a, 36.0f, false, composer, 1572864, 148);
                    // Rebuilt when either the Context or the result instance changes; an equal but
                    // distinct result also counts as a change.
                    final boolean copyChanged = composer.changedInstance(context) | composer.changedInstance(result);
                    Object copyAction = composer.rememberedValue();
                    if (copyChanged || copyAction == empty) {
                        copyAction = new CopyClick((byte) 0);
                        ((CopyClick) copyAction).context = context;
                        ((CopyClick) copyAction).result = result;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(copyAction);
                    }
                    // Copy uses theme color a.s, while listen uses a.a.
                    IconButton.b((Function0) copyAction, IconPlaceholder.COPY, null, ResourceStrings.y(R.string.cd_copy_translation, composer), 0L,
                            ((MaterialThemeValues) composer.consume(themeLocal)).a.s, 36.0f, false, composer, 1572864, 148);
                    // The first end(true) closes the actions row and the second closes the header
                    // row. The column stays open for the text below.
                    composer.end(true);
                    composer.end(true);
                    // A spacer sized with 6 sits between the header row and the translation text.
                    Spacer.b(composer, LayoutSizeModifiers.e(baseModifier, 6.0f));
                    final String translation = result.translation;
                    // translation and terms() are read straight from result on every pass rather
                    // than remembered; the list goes to ClickableText with the string.
                    final List segments = result.terms();
                    Object selectAction = composer.rememberedValue();
                    // Remembered with no keys: built on first composition and kept after that, so
                    // a later change of selectionState holder does not reach the handler.
                    if (selectAction == empty) {
                        selectAction = new SegmentSelect((byte) 13);
                        ((SegmentSelect) selectAction).selectionState = selectionState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(selectAction);
                    }
                    // Passes the remembered selection handler with the translation and its
                    // segments; the modifier argument is null here, unlike the default body.
                    ClickableText.c(384, 8, (Function1) selectAction, composer, null, translation, segments);
                    // Nuance button is only shown when the result carries a non-blank nuance
                    if (!StringsKt.isBlank(result.nuance)) {
                        // Both branches open a group with their own constant and close it with
                        // end(false), keeping the calls balanced whichever branch runs.
                        composer.startGroup(1902007097);
                        Spacer.b(composer, LayoutSizeModifiers.e(baseModifier, 14.0f));
                        final RoundedCornerShape buttonShape = ShapeDefaults.b;
                        // Button color derives from theme color a.c with factor 0.5 and is
                        // recomputed each pass.
                        final long buttonColor = ColorCopy.c(0.5f, ((MaterialThemeValues) composer.consume(themeLocal)).a.c);
                        final Modifier nuanceModifier = TestTagModifier.H(LayoutSizeModifiers.d(baseModifier, 1.0f), "process_text_nuance_button");
                        // This slot lives inside the group opened above, so hiding the button
                        // drops it, and showing the button again builds a new SelectedNuanceClick.
                        Object nuanceAction = composer.rememberedValue();
                        if (nuanceAction == empty) {
                            nuanceAction = new SelectedNuanceClick((byte) 19);
                            ((SelectedNuanceClick) nuanceAction).nuanceState = nuanceState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(nuanceAction);
                        }
                        FilledButton.b((Function0) nuanceAction, nuanceModifier, false, buttonShape, buttonColor, 0L, 0.0f, null, null, StandardArrangements.i,
                                composer, 54, 996);
                        composer.end(false);
                    }
                    else {
                        composer.startGroup(1904354820);
                        composer.end(false);
                    }
                    // Closes the outer column, leaving every startNode in this case matched.
                    composer.end(true);
                    return unit;
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same card as tag 2, plus a share action and a test tag on each control; a null
            // result shows a centered hint instead. The fields map differently here: context holds
            // the speaker and onCopy holds the Android Context.
            default: {
                // The four setters are hoisted because both the result branch and the hint branch
                // use them.
                final NodePropertySetter setModifier = NodeSetterConstants.K;
                final NodePropertySetter setKeyHash = NodeSetterConstants.N;
                final NodePropertySetter setLocals = NodeSetterConstants.L;
                final NodePropertySetter setPolicy = NodeSetterConstants.M;
                // Here result may be null; it is dereferenced only after the null check below.
                final ShownTranslation result = (ShownTranslation) this.result;
                final SpeechState speechState = (SpeechState) this.onListen;
                // speaker is used only as a key and as a captured value of the listen handler.
                final Speaker speaker = (Speaker) this.context;
                final Context context = (Context) this.onCopy;
                final MutableState selectionState = (MutableState) this.onShare;
                final MutableState nuanceState = (MutableState) this.text;
                final ColumnScope scope = (ColumnScope) receiver;
                final ComposerImpl composer = (ComposerImpl) param;
                final int changed = ((Integer) arguments).intValue();
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, ((changed & 0x11) != 0x10))) {
                    // The two branches open groups with different constants, and each ends with
                    // end(false), so switching between a result and no result keeps the group calls
                    // balanced.
                    if (result != null) {
                        // nuance is read once and used both for the share text and for the nuance
                        // button check.
                        final String nuance = result.nuance;
                        // Group for the result branch; the empty-state branch uses a different
                        // key, so switching between them replaces this group's content rather than
                        // reusing its slots.
                        composer.startGroup(28333405);
                        // Unlike tag 2, the column's modifier wraps LayoutSizeModifiers.d with 1.0
                        // before adding padding 16.
                        final Modifier paddedModifier = PaddingModifiers.E(LayoutSizeModifiers.d(baseModifier, 1.0f), 16.0f);
                        final ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicyFactory.a(StandardArrangements.c_2, NodeSetterConstants.y, composer, 0);
                        final int columnKey = Long.hashCode(composer.compoundKeyHash);
                        final CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                        final Modifier columnModifier = ModifierMaterialization.F(composer, paddedModifier);
                        ComposeUiNode.c_2.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        }
                        else {
                            composer.useNode();
                        }
                        Updater.D(setPolicy, composer, columnPolicy);
                        Updater.D(setLocals, composer, columnLocals);
                        KeyHashUpdater.t(columnKey, composer, setKeyHash, composer);
                        Updater.D(setModifier, composer, columnModifier);
                        final Modifier headerFill = LayoutSizeModifiers.d(baseModifier, 1.0f);
                        final Arrangement headerArrangement = StandardArrangements.f;
                        final VerticalAlignment centerAlignment = NodeSetterConstants.w;
                        final RowMeasurePolicy headerPolicy = RowMeasurePolicyFactory.a(headerArrangement, centerAlignment, composer, 54);
                        final int headerKey = Long.hashCode(composer.compoundKeyHash);
                        final CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
                        final Modifier headerModifier = ModifierMaterialization.F(composer, headerFill);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        }
                        else {
                            composer.useNode();
                        }
                        Updater.D(setPolicy, composer, headerPolicy);
                        Updater.D(setLocals, composer, headerLocals);
                        KeyHashUpdater.t(headerKey, composer, setKeyHash, composer);
                        Updater.D(setModifier, composer, headerModifier);
                        final String title = ResourceStrings.y(R.string.card_title_result, composer);
                        final ProvidableCompositionLocal themeLocal = MaterialThemeLocal.b;
                        // Title style and color differ from tag 2: style b.h and color a.q instead
                        // of b.n and a.a.
                        final TextStyle titleStyle = ((MaterialThemeValues) composer.consume(themeLocal)).b.h;
                        final StandardFontWeight titleWeight = StandardFontWeight.p;
                        Text.b(title, null, ((MaterialThemeValues) composer.consume(themeLocal)).a.q, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0,
                                0, titleStyle, composer, 1572864, 0, 131002);
                        final RowMeasurePolicy actionsPolicy = RowMeasurePolicyFactory.a(StandardArrangements.z0(8.0f), centerAlignment, composer, 54);
                        final int actionsKey = Long.hashCode(composer.compoundKeyHash);
                        final CompositionLocalMap actionsLocals = composer.currentCompositionLocalMap();
                        final Modifier actionsModifier = ModifierMaterialization.F(composer, baseModifier);
                        // Actions row nested inside the header row, holding the listen, copy and
                        // share buttons in that order.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        }
                        else {
                            composer.useNode();
                        }
                        Updater.D(setPolicy, composer, actionsPolicy);
                        Updater.D(setLocals, composer, actionsLocals);
                        KeyHashUpdater.t(actionsKey, composer, setKeyHash, composer);
                        Updater.D(setModifier, composer, actionsModifier);
                        final IconPlaceholder listenIcon = speechState.speaking ? IconPlaceholder.STOP : IconPlaceholder.LISTEN;
                        final String listenDescription = ResourceStrings.y(
                                speechState.speaking ? R.string.cd_stop_listen_translation : R.string.cd_listen_translation, composer);
                        final long listenTint = ((MaterialThemeValues) composer.consume(themeLocal)).a.a;
                        final Modifier listenModifier = TestTagModifier.H(baseModifier, "listen_button");
                        // Three identity keys, adding speaker to those of tag 2, so swapping the
                        // Speaker instance rebuilds the handler.
                        final boolean listenChanged = composer.changedInstance(speechState) | composer.changedInstance(result) | composer.changedInstance(speaker);
                        Object listenAction = composer.rememberedValue();
                        if (listenChanged || listenAction == empty) {
                            listenAction = new ListenClick((byte) 19);
                            ((ListenClick) listenAction).speechState = speechState;
                            ((ListenClick) listenAction).result = result;
                            ((ListenClick) listenAction).speakerSource = speaker;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(listenAction);
                        }
                        // Differs from tag 2 in passing the test-tagged modifier and a float
                        // argument of 0 instead of 36.
                        IconButton.b((Function0) listenAction, listenIcon, listenModifier, listenDescription, 0L, listenTint, 0.0f, false,
                                composer, 384, 208);
                        final IconPlaceholder copyIcon = IconPlaceholder.COPY;
                        final String copyDescription = ResourceStrings.y(R.string.cd_copy_translation, composer);
                        final long copyTint = ((MaterialThemeValues) composer.consume(themeLocal)).a.s;
                        final Modifier copyModifier = TestTagModifier.H(baseModifier, "copy_button");
                        // Same keys as the tag 2 copy handler, but here the Context comes from
                        // onCopy.
                        final boolean copyChanged = composer.changedInstance(context) | composer.changedInstance(result);
                        Object copyAction = composer.rememberedValue();
                        if (copyChanged || copyAction == empty) {
                            copyAction = new CopyClick((byte) 2);
                            ((CopyClick) copyAction).context = context;
                            ((CopyClick) copyAction).result = result;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(copyAction);
                        }
                        IconButton.b((Function0) copyAction, copyIcon, copyModifier, copyDescription, 0L, copyTint, 0.0f, false, composer, 384,
                                208);
                        // Formatted from result.translation and nuance on every pass. The share handler
                        // below is keyed on this string, so a change in either part rebuilds it.
                        final String shareText = ResourceStrings.z(R.string.share_insights_format, new Object[] { result.translation, nuance },
                                composer);
                        final IconPlaceholder shareIcon = IconPlaceholder.SHARE;
                        final String shareDescription = ResourceStrings.y(R.string.cd_share_translation, composer);
                        final long shareTint = ((MaterialThemeValues) composer.consume(themeLocal)).a.s;
                        final Modifier shareModifier = TestTagModifier.H(baseModifier, "share_button");
                        // The Context is compared by identity and shareText by equality: if
                        // translation and nuance are unchanged, the freshly formatted string
                        // equals the stored one and the handler is kept.
                        final boolean shareChanged = composer.changedInstance(context) | composer.changed(shareText);
                        Object shareAction = composer.rememberedValue();
                        if (shareChanged || shareAction == empty) {
                            shareAction = new ShareClick((byte) 2);
                            ((ShareClick) shareAction).context = context;
                            ((ShareClick) shareAction).text = shareText;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(shareAction);
                        }
                        // Share is the third and last action; copy and share use theme color a.s,
                        // while listen uses a.a.
                        IconButton.b((Function0) shareAction, shareIcon, shareModifier, shareDescription, 0L, shareTint, 0.0f, false, composer,
                                384, 208);
                        // The first end(true) closes the actions row and the second closes the
                        // header row.
                        composer.end(true);
                        composer.end(true);
                        // Spacer of 12 between header and text, where tag 2 uses 6.
                        Spacer.b(composer, LayoutSizeModifiers.e(baseModifier, 12.0f));
                        final String translation = result.translation;
                        final List segments = result.terms();
                        Object selectAction = composer.rememberedValue();
                        // Built once with no keys, as in tag 2.
                        if (selectAction == empty) {
                            selectAction = new SegmentSelect((byte) 21);
                            ((SegmentSelect) selectAction).selectionState = selectionState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(selectAction);
                        }
                        // The text's modifier adds the translation_text_value test tag over
                        // LayoutSizeModifiers.d with 1.0.
                        ClickableText.c(3456, 0, (Function1) selectAction, composer,
                                TestTagModifier.H(LayoutSizeModifiers.d(baseModifier, 1.0f), "translation_text_value"), translation, segments);
                        // Nuance button is only shown when the result carries a non-blank nuance
                        if (!StringsKt.isBlank(nuance)) {
                            composer.startGroup(-940139595);
                            // Spacer of 16 above the nuance button, where tag 2 uses 14.
                            Spacer.b(composer, LayoutSizeModifiers.e(baseModifier, 16.0f));
                            final RoundedCornerShape buttonShape = ShapeDefaults.b;
                            final long buttonColor = ColorCopy.c(0.5f, ((MaterialThemeValues) composer.consume(themeLocal)).a.c);
                            final Modifier nuanceModifier = TestTagModifier.H(LayoutSizeModifiers.d(baseModifier, 1.0f), "open_nuance_bottom_sheet_button");
                            Object nuanceAction = composer.rememberedValue();
                            if (nuanceAction == empty) {
                                // NuanceClick here and SelectedNuanceClick in tag 2; both capture
                                // only nuanceState and are remembered with no keys inside the
                                // group.
                                nuanceAction = new NuanceClick((byte) 2);
                                ((NuanceClick) nuanceAction).nuanceState = nuanceState;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(nuanceAction);
                            }
                            FilledButton.b((Function0) nuanceAction, nuanceModifier, false, buttonShape, buttonColor, 0L, 0.0f, null, null, ClickableModifier.B,
                                    composer, 54, 996);
                            composer.end(false);
                        }
                        else {
                            composer.startGroup(-937927373);
                            composer.end(false);
                        }
                        // Closes the column. The end(false) after it closes the group opened when
                        // result is non-null.
                        composer.end(true);
                        composer.end(false);
                    }
                    else {
                        // No result yet: centered icon with a hint text
                        composer.startGroup(34501568);
                        // Box modifier: LayoutSizeModifiers.d with 1.0, then padding 24; the hint
                        // column is placed inside the box.
                        final Modifier paddedModifier = PaddingModifiers.E(LayoutSizeModifiers.d(baseModifier, 1.0f), 24.0f);
                        final BoxMeasurePolicy boxPolicy = BoxMeasurePolicyFactory.c(NodeSetterConstants.q, false);
                        final int boxKey = Long.hashCode(composer.compoundKeyHash);
                        final CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                        final Modifier boxModifier = ModifierMaterialization.F(composer, paddedModifier);
                        ComposeUiNode.c_2.getClass();
                        // The box node opens inside the group, and the hint column opens inside
                        // the box before either closes.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        }
                        else {
                            composer.useNode();
                        }
                        Updater.D(setPolicy, composer, boxPolicy);
                        Updater.D(setLocals, composer, boxLocals);
                        KeyHashUpdater.t(boxKey, composer, setKeyHash, composer);
                        Updater.D(setModifier, composer, boxModifier);
                        final HorizontalAlignment horizontalCenter = NodeSetterConstants.z;
                        // Column inside the box holding the icon, a spacer and the hint text.
                        final ColumnMeasurePolicy hintPolicy = ColumnMeasurePolicyFactory.a(StandardArrangements.e, horizontalCenter, composer, 54);
                        final int hintKey = Long.hashCode(composer.compoundKeyHash);
                        final CompositionLocalMap hintLocals = composer.currentCompositionLocalMap();
                        final Modifier hintModifier = ModifierMaterialization.F(composer, baseModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        }
                        else {
                            composer.useNode();
                        }
                        Updater.D(setPolicy, composer, hintPolicy);
                        Updater.D(setLocals, composer, hintLocals);
                        KeyHashUpdater.t(hintKey, composer, setKeyHash, composer);
                        Updater.D(setModifier, composer, hintModifier);
                        final IconPlaceholder hintIcon = IconPlaceholder.TRANSLATE;
                        final ProvidableCompositionLocal themeLocal = MaterialThemeLocal.b;
                        // Hint icon and text share theme color a.s, with factor 0.6 applied to the
                        // icon's color.
                        final long hintTint = ColorCopy.c(0.6f, ((MaterialThemeValues) composer.consume(themeLocal)).a.s);
                        // Icon sized with 36, then a spacer of 12 before the hint text.
                        Icon.a(hintIcon, null, LayoutSizeModifiers.i(baseModifier, 36.0f), hintTint, composer, 432, 0);
                        Spacer.b(composer, LayoutSizeModifiers.e(baseModifier, 12.0f));
                        final String hint = ResourceStrings.y(R.string.empty_translation_hint, composer);
                        final TextStyle hintStyle = ((MaterialThemeValues) composer.consume(themeLocal)).b.k;
                        // The hint passes an alignment from TextAlign.a(3) and no font weight,
                        // unlike the titles.
                        Text.b(hint, null, ((MaterialThemeValues) composer.consume(themeLocal)).a.s, 0L, null, null, 0L, TextAlign.a(3), 0L, 0, false, 0, 0,
                                hintStyle, composer, 0, 0, 130042);
                        // Closes the hint column, then the box, then the group started for the
                        // empty state, in reverse order of opening.
                        composer.end(true);
                        composer.end(true);
                        composer.end(false);
                    }
                }
                else {
                    // Shared by both branches: a skipped pass leaves either the card or the hint
                    // as it was.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
