/*
 * Gathers the small callbacks used by this program's screens and animations into one class, and
 * picks the body by the byte id fixed at construction. Most ids are composable content blocks.
 * They take the Composer and an Integer of change flags and ask shouldExecute whether to run. They
 * then either emit text, an icon or a small row or box layout node, or call skipToGroupEnd. The
 * low ids instead build a spring spec, compare two transition phases, or act as fold steps that
 * join strings. Instances carry only the id, and the one shared state is the static icon cache
 * that case 18 fills.
 */
package unnamed;

import com.drarezo.gugugaga.R;
import kotlin.Unit;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 class holds many small two-argument functions and picks one by classId. Each case
 * casts its arguments to the types it expects, so an instance must only be invoked with the pair
 * its id expects; a wrong pair fails with ClassCastException.
 */
public final class ComposeSwitchLambda implements Function2<Object, Object, Object> {
    /**
     * Set at construction and never changed. Values 0 to 28 have their own case, and any other
     * value, negative ones included, runs the default label block.
     */
    public final byte classId;

    public ComposeSwitchLambda(byte classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte id = classId;
        // These locals are read before the switch. nodeFactory is used only by the layout nodes of
        // cases 23 and 27, and baseModifier starts every modifier chain built below.
        ByteValue nodeFactory = LayoutNode.NODE_FACTORY;
        Colors baseModifier = Colors.DEFAULT;
        Unit unit = Unit.INSTANCE;
        boolean falseValue = false;
        switch (id) {
            case 0:
                {
                    // Casting both arguments is the whole body, so its only possible effect is a
                    // ClassCastException when the types are wrong.
                    Scope scope = (Scope) obj;
                    Info info = (Info) obj2;
                    return unit;
                }
            case 1:
                {
                    Constraints first = (Constraints) obj;
                    Constraints second = (Constraints) obj2;
                    Map thresholds = VisibilityThresholds.MAP;
                    // Both constraints are ignored. Each call returns a new spec from
                    // ComposeSupport.spring with the same constant arguments, so the result never
                    // depends on the input pair.
                    return ComposeSupport.spring(0.0f, 400.0f, Constraints.fromPacked(4294967297L), 1);
                }
            case 2:
                {
                    Phase exitState = (Phase) obj;
                    Phase enterState = (Phase) obj2;
                    // True only when both phases are PostExit. Any other pair gives false,
                    // including two equal phases that are not PostExit.
                    return exitState == enterState && enterState == Phase.PostExit ? true : falseValue;
                }
            case 3:
                {
                    String s = (String) obj;
                    ContextElement key = (ContextElement) obj2;
                    // These calls throw NullPointerException for a null accumulator or element
                    // before anything is joined.
                    s.getClass();
                    key.getClass();
                    // Works as a fold step with no leading separator: starting from "", element A
                    // yields "A", then element B yields "A, B".
                    return s.length() == 0 ? key.toString() : new StringBuilder(s).append(", ").append(key).toString();
                }
            case 4:
                {
                    StringBuilder sb = (StringBuilder) obj;
                    Item item = (Item) obj2;
                    // The separator is added only once the builder holds more than one character,
                    // which assumes it starts with a single opening character. From "[", item a
                    // gives "[a" and item b then gives "[a, b". The same builder is returned for
                    // chaining.
                    if (sb.length() > 1) {
                        sb.append(", ");
                    }
                    return sb.append(item);
                }
            case 5:
                {
                    // Cases 5 to 11 have identical bodies that emit nothing. They only decode the
                    // change flags and skip the group when told not to run.
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Bit 0 of the flags is passed first, and the second argument is false only
                    // when the low two bits equal 2. Flags 2 give (0, false), flags 0 give (0,
                    // true) and flags 3 give (1, true). Every composable case below decodes the
                    // flags the same way.
                    if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        // Skipping keeps what the group emitted before, rather than emitting it
                        // again.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        // Shows the character-name hint as plain text, with no modifier, color or
                        // style passed.
                        TextKt.text(StringResources.stringResource(R.string.hint_char_name, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        // Same as case 12, but with the description hint resource.
                        TextKt.text(StringResources.stringResource(R.string.hint_char_desc, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        // The delete icon is tinted with the theme's error color, read from the
                        // LOCAL_THEME composition local. Cases 16, 17 and 22 pass 0L as the tint
                        // instead.
                        IconKt.icon(Toolkit.deleteIcon(), StringResources.stringResource(R.string.cd_delete_character, composer), null, ((MaterialValues) composer.consume(ThemeLocals.LOCAL_THEME)).colorScheme.error, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        // rememberedValue returns EMPTY only while this slot has nothing stored.
                        // The SemanticsLambda stored then is reused, so recompositions pass
                        // semantics the same function instance rather than a new one each time.
                        Object remembered = composer.rememberedValue();
                        if (remembered == RememberSentinel.EMPTY) {
                            remembered = new SemanticsLambda((byte) 8);
                            composer.updateRememberedValue(remembered);
                        }
                        // The semantics modifier built from that lambda is the only modifier
                        // attached to the placeholder text.
                        Modifier semantics = SemanticsModifiers.semantics(baseModifier, (Function1) remembered);
                        TextKt.text(StringResources.stringResource(R.string.search_history_placeholder, composer), semantics, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        // Back-arrow icon with its content description and 0L passed as the tint.
                        IconKt.icon(ComposeSupport.arrowBack(), StringResources.stringResource(R.string.cd_back, composer), null, 0L, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        // Clear-search icon, built the same way as the back icon in case 16.
                        IconKt.icon(DrawUtils.clearIcon(), StringResources.stringResource(R.string.cd_clear_search, composer), null, 0L, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        // A null field means the icon has not been built yet. After the first
                        // build, every instance reuses the same VectorIcon object.
                        VectorIcon icon = DeleteSweepIcon.cached;
                        if (icon == null) {
                            // Built once and cached for later compositions
                            VectorIconBuilder builder = new VectorIconBuilder("Rounded.DeleteSweep", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            SolidFill fill = new SolidFill(-72057594037927936L);
                            PathCommands path = new PathCommands((byte) 3);
                            // The first three subpaths are bars with round ends of radius 1, all
                            // starting at x 16. They lie on rows y 16 to 18, y 8 to 10 and y 12 to
                            // 14, with straight parts 2, 5 and 4 long. With the round ends they
                            // span x 15 to 19, 15 to 22 and 15 to 21.
                            path.moveTo(16.0f, 16.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                            path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                            path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                            path.close();
                            path.moveTo(16.0f, 8.0f);
                            path.horizontalLineToRelative(5.0f);
                            path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                            path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                            path.horizontalLineToRelative(-5.0f);
                            path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                            path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                            path.close();
                            path.moveTo(16.0f, 12.0f);
                            path.horizontalLineToRelative(4.0f);
                            path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                            path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                            path.horizontalLineToRelative(-4.0f);
                            path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                            path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                            path.close();
                            // The fourth subpath is the bin body. From (3,18) it curves to (5,20),
                            // runs 6 to (11,20) and curves up to (13,18). It then goes straight to
                            // (13,8), across to (3,8), and down 10 back to (3,18).
                            path.moveTo(3.0f, 18.0f);
                            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.horizontalLineToRelative(6.0f);
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.lineTo(13.0f, 8.0f);
                            path.lineTo(3.0f, 8.0f);
                            path.verticalLineToRelative(10.0f);
                            path.close();
                            // The last subpath is the lid: a bar across x 2 to 14 from y 5 to 7,
                            // with a handle that rises to y 4 between x 5 and 11.
                            path.moveTo(13.0f, 5.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.lineToRelative(-0.71f, -0.71f);
                            path.curveToRelative(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f);
                            path.lineTo(6.41f, 4.0f);
                            path.curveToRelative(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f);
                            path.lineTo(5.0f, 5.0f);
                            path.lineTo(3.0f, 5.0f);
                            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                            path.horizontalLineToRelative(10.0f);
                            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                            path.close();
                            // The icon is built and stored only after all five subpaths are added,
                            // so the cache is never left holding a partly drawn icon.
                            VectorIconBuilder.addPath(builder, path.nodes, fill, 14336);
                            icon = builder.build();
                            DeleteSweepIcon.cached = icon;
                        }
                        // Tinted with the theme's onSurfaceVariant color.
                        IconKt.icon(icon, StringResources.stringResource(R.string.cd_clear_history, composer), null, ((MaterialValues) composer.consume(ThemeLocals.LOCAL_THEME)).colorScheme.onSurfaceVariant, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        // Title and message of the clear-history dialog. Cases 19 and 20 differ
                        // only in the string resource.
                        TextKt.text(StringResources.stringResource(R.string.dialog_clear_history_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        TextKt.text(StringResources.stringResource(R.string.dialog_clear_history_msg, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        VectorIcon icon = Toolkit.deleteIcon();
                        String description = StringResources.stringResource(R.string.cd_delete_item, composer);
                        long tint = ((MaterialValues) composer.consume(ThemeLocals.LOCAL_THEME)).colorScheme.onSurfaceVariant;
                        // This icon gets a size modifier of 18 built on baseModifier, as does the
                        // copy icon in case 25.
                        IconKt.icon(icon, description, Draw.size(baseModifier, 18.0f), tint, composer, 384, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        // Close icon with 0L passed as the tint. Case 24 draws the same icon
                        // tinted onSurfaceVariant instead.
                        IconKt.icon(CloseIcons.close(), StringResources.stringResource(R.string.cd_close, composer), null, 0L, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        // Case 23 emits its own row node with padding of 10 and 4. Its children
                        // start at the start edge and are centered vertically.
                        Modifier padded = Paddings.padding(baseModifier, 10.0f, 4.0f);
                        VerticalAlignment alignment = LayoutConstants.CENTER_VERTICALLY;
                        // The measure policy, key hash, composition locals and materialized
                        // modifier are computed first. They are applied to the node only after it
                        // exists.
                        RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(SharedFunctions.ARRANGEMENT_START, alignment, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposeSupport.materializeModifier(composer, padded);
                        NodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        // While inserting, a new node comes from NODE_FACTORY; otherwise the
                        // existing node at this position is reused.
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // These setters must run after createNode or useNode and before the
                        // children, because they target the node just started.
                        NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, rowPolicy);
                        NodeUpdater.set(LayoutConstants.SET_RESOLVED_COMPOSITION_LOCALS, composer, locals);
                        Integer boxedHash = Integer.valueOf(keyHash);
                        NodeUpdater.set(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
                        NodeUpdater.updateKeyHash(composer);
                        NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                        // The children, a 14-size highlight icon in the primary color followed by
                        // the hint text, are emitted inside the node, so they become its row
                        // items.
                        VectorIcon icon = TipIcons.highlight();
                        CompositionLocalKey themeKey = ThemeLocals.LOCAL_THEME;
                        long tint = ((MaterialValues) composer.consume(themeKey)).colorScheme.primary;
                        IconKt.icon(icon, null, Draw.size(baseModifier, 14.0f), tint, composer, 432, 0);
                        // Called with a width of 6 and the hint resource. The string it returns is
                        // the text emitted next.
                        String hint = InlineHelpers.spacerThenString(baseModifier, 6.0f, composer, R.string.hint_interactive_highlight, composer);
                        TextStyleSpec style = ((MaterialValues) composer.consume(themeKey)).typography.labelStyle;
                        long textColor = ((MaterialValues) composer.consume(themeKey)).colorScheme.onSurfaceVariant;
                        // The hint uses the label typography and the onSurfaceVariant color.
                        TextKt.text(hint, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                        // end(true) closes the node opened by startReusableNode. A missing or
                        // extra end would leave the composer's groups unbalanced.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        IconKt.icon(CloseIcons.close(), StringResources.stringResource(R.string.cd_close, composer), null, ((MaterialValues) composer.consume(ThemeLocals.LOCAL_THEME)).colorScheme.onSurfaceVariant, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        // Copy-term icon, sized 18 and tinted onSurfaceVariant like the
                        // delete-item icon of case 21.
                        VectorIcon icon = CopyIcons.contentCopy();
                        String description = StringResources.stringResource(R.string.cd_copy_term, composer);
                        long tint = ((MaterialValues) composer.consume(ThemeLocals.LOCAL_THEME)).colorScheme.onSurfaceVariant;
                        IconKt.icon(icon, description, Draw.size(baseModifier, 18.0f), tint, composer, 384, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        // Label in the label typography and onSurfaceVariant color, at medium
                        // weight.
                        String label = StringResources.stringResource(R.string.label_original_phrase, composer);
                        CompositionLocalKey themeKey = ThemeLocals.LOCAL_THEME;
                        TextStyleSpec style = ((MaterialValues) composer.consume(themeKey)).typography.labelStyle;
                        long textColor = ((MaterialValues) composer.consume(themeKey)).colorScheme.onSurfaceVariant;
                        FontWeights weight = FontWeights.MEDIUM;
                        TextKt.text(label, null, textColor, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131002);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // Emits a box node the same way as case 23's row: a 36-size circle filled
                        // with primaryContainer at 60% alpha. Inside, centered, is a 20-size
                        // insight icon tinted primary.
                        Modifier sized = Draw.size(baseModifier, 36.0f);
                        CompositionLocalKey themeKey = ThemeLocals.LOCAL_THEME;
                        Modifier background = DrawUtils.background(sized, ColorUtils.copyAlpha(0.6f, ((MaterialValues) composer.consume(themeKey)).colorScheme.primaryContainer), RoundShapes.CIRCLE);
                        BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(LayoutConstants.CENTER, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposeSupport.materializeModifier(composer, background);
                        NodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, boxPolicy);
                        NodeUpdater.set(LayoutConstants.SET_RESOLVED_COMPOSITION_LOCALS, composer, locals);
                        Integer boxedHash = Integer.valueOf(keyHash);
                        NodeUpdater.set(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
                        NodeUpdater.updateKeyHash(composer);
                        NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                        VectorIcon icon = InsightIcons.insight();
                        long tint = ((MaterialValues) composer.consume(themeKey)).colorScheme.primary;
                        IconKt.icon(icon, null, Draw.size(baseModifier, 20.0f), tint, composer, 432, 0);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        // Explanation label in the title typography, primary color and bold
                        // weight.
                        String label = StringResources.stringResource(R.string.label_insight_explanation, composer);
                        CompositionLocalKey themeKey = ThemeLocals.LOCAL_THEME;
                        TextStyleSpec style = ((MaterialValues) composer.consume(themeKey)).typography.titleStyle;
                        long textColor = ((MaterialValues) composer.consume(themeKey)).colorScheme.primary;
                        FontWeights weight = FontWeights.BOLD;
                        TextKt.text(label, null, textColor, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131002);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reached by every id outside 0 to 28, and shows the target-language label.
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : falseValue)) {
                        TextKt.text(StringResources.stringResource(R.string.label_target_language, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
