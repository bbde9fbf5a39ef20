/*
 * Renders one of thirty small pieces of settings-screen UI, chosen by the byte stored at
 * construction. Each invoke call takes a composer and an Integer of flags, then asks the composer
 * whether this piece must be rendered. If so, the branch emits text, an icon, a container node
 * with children, or nothing at all. If not, it tells the composer to skip to the end of its group.
 * Three branches build vector icons on first use and keep them in static fields, so later calls
 * from any instance reuse them. Every path returns Unit.INSTANCE.
 */
package unnamed;

import com.drarezo.gugugaga.R;
import kotlin.Unit;

/**
 * A two-argument Operation whose behaviour is fixed by id, so one class serves many call sites.
 * Callers must pass a UiComposer first and an Integer second. Otherwise the casts in invoke throw
 * ClassCastException, and a null Integer throws NullPointerException when it is unboxed.
 */
public final class SettingsContentLambda implements Operation {
    /**
     * Branch selector, set once in the constructor and never changed afterwards. Values 0 to 28
     * have their own cases. Any other byte, such as 29, 127 or -1, reaches the default case and
     * renders the info icon.
     */
    public final byte id;

    /**
     * Stores the selector without a range check, so out-of-range bytes are accepted and routed to
     * the default case rather than rejected.
     */
    public SettingsContentLambda(byte b) {
        this.id = b;
    }

    /**
     * Dispatches on id. Every branch unpacks the flags the same way: flags & 1 goes to
     * shouldRender as its first argument, and (flags & 3) != 2 as its second. For example, flags 3
     * gives 1 and true, flags 2 gives 0 and false, and flags 0 gives 0 and true. When shouldRender
     * returns false, the branch calls skipToGroupEnd and emits nothing.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Shared base modifier for the size and padding chains built below. Case 25 materializes
        // it unchanged as its row's modifier.
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        switch (this.id) {
            case 0:
                // Each case performs its own cast of p0, so a wrong argument type fails here
                // before anything is emitted.
                UiComposer composer = (UiComposer) p0;
                // Unboxing the flags throws NullPointerException if p1 is null, again before any
                // rendering starts.
                int intValue = (Integer) p1;
                // Case 0 uses the inverted form of the guard: it skips and returns early,
                // otherwise it falls through to render the onboarding-guide heading. The outcome
                // matches the positive form used by the later cases.
                if (!composer.shouldRender(1 & intValue, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String label = UiResources.getString(R.string.label_onboarding_guide, composer);
                Factory factory0 = ThemeLocals.MATERIAL;
                // The theme is read from the composer twice with the same factory: once here for
                // titleMedium typography and once in the next call for the onSurface colour.
                TextStyling textStyle = ((MaterialValues) composer.read(factory0)).typography.titleMedium;
                TextWeight fontWeight = TextWeight.SEMI_BOLD;
                // Heading text in onSurface colour, semi-bold weight and titleMedium style. The
                // remaining slots receive zeros, nulls and false.
                TextBlock.render(label, null, ((MaterialValues) composer.read(factory0)).colorScheme.onSurface, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131002);
                return Unit.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) p0;
                int intValue2 = (Integer) p1;
                // Positive form of the guard: render inside the if and return, otherwise fall out
                // and skip the group.
                if (composer2.shouldRender(1 & intValue2, (intValue2 & 3) != 2)) {
                    // Circular container holding the icon.
                    Factory factory = ThemeLocals.MATERIAL;
                    // A 40-unit size, then a surfaceVariant background drawn with the circle
                    // shape. This chain becomes the container node's modifier once it is
                    // materialized below.
                    ModifierChain circleBackground = DrawUtils.background(Sizing.size(emptyModifier, 40.0f), ((MaterialValues) composer2.read(factory)).colorScheme.surfaceVariant, Shapes.CIRCLE);
                    // Box measure policy built from the shared box alignment; it is written into
                    // the node after the node exists.
                    BoxLayoutPolicy boxPolicy = BoxPolicies.boxPolicy(UiNodeConstants.BOX_ALIGNMENT, false);
                    // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and low
                    // halves. For example, a key of 0x1_00000002 gives 1 ^ 2 = 3. The hash, locals
                    // and materialized modifier are all captured before startNode.
                    int keyHash = Long.hashCode(composer2.compoundKeyHash);
                    LocalsMap locals = composer2.currentLocals();
                    // Resolves the background chain against the composer, giving the value stored
                    // with SET_MODIFIER.
                    ModifierChain materialized = ModifierMaterializer.materialize(composer2, circleBackground);
                    ComposeNodeHelper.COMPANION.getClass();
                    // The node sequence shared by cases 1, 17, 24 and 25 runs in this order:
                    // startNode, then createNode or useNode, then the property setters and
                    // applyKeyHash, then the children, then endNode(true). The children are
                    // emitted between the start and the end.
                    composer2.startNode();
                    // When inserting is set, a fresh node is built from LayoutNode.CONSTRUCTOR;
                    // otherwise useNode takes the current node, and the setters below apply to
                    // whichever one results.
                    if (composer2.inserting) {
                        composer2.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer2.useNode();
                    }
                    // Properties are written in a fixed order: measure policy, locals, composite
                    // key, then applyKeyHash, then the modifier last.
                    ComposeNodes.set(UiNodeConstants.SET_MEASURE_POLICY, composer2, boxPolicy);
                    ComposeNodes.set(UiNodeConstants.SET_LOCALS, composer2, locals);
                    // The folded hash is boxed into an Integer for the composite-key setter.
                    Integer valueOf = Integer.valueOf(keyHash);
                    ComposeNodes.set(UiNodeConstants.SET_COMPOSITE_KEY, composer2, valueOf);
                    ComposeNodes.applyKeyHash(composer2);
                    ComposeNodes.set(UiNodeConstants.SET_MODIFIER, composer2, materialized);
                    VectorIcon headerIcon = HeaderIcons.headerIcon();
                    long tint = ((MaterialValues) composer2.read(factory)).colorScheme.onSurfaceVariant;
                    // A 22-unit icon inside the 40-unit circle, tinted onSurfaceVariant. Its
                    // second argument is null, whereas case 15 passes a string there.
                    IconWidget.render(headerIcon, null, Sizing.size(emptyModifier, 22.0f), tint, composer2, 432, 0);
                    // Closes the node opened by startNode, after the icon child has been emitted
                    // into it.
                    composer2.endNode(true);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            case 2:
                UiComposer composer3 = (UiComposer) p0;
                int intValue3 = (Integer) p1;
                // Same heading pattern as case 0 (titleMedium, semi-bold, onSurface), showing the
                // history title.
                if (composer3.shouldRender(1 & intValue3, (intValue3 & 3) != 2)) {
                    String label2 = UiResources.getString(R.string.title_history, composer3);
                    Factory factory1 = ThemeLocals.MATERIAL;
                    TextStyling textStyle2 = ((MaterialValues) composer3.read(factory1)).typography.titleMedium;
                    TextWeight fontWeight2 = TextWeight.SEMI_BOLD;
                    TextBlock.render(label2, null, ((MaterialValues) composer3.read(factory1)).colorScheme.onSurface, 0L, fontWeight2, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer3, 1572864, 0, 131002);
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            case 3:
                UiComposer keyComposer = (UiComposer) p0;
                int intValue4 = (Integer) p1;
                if (keyComposer.shouldRender(1 & intValue4, (intValue4 & 3) != 2)) {
                    // The key icon is built once and cached.
                    VectorIcon keyIcon = MathUtils.roundedKey;
                    // The first call anywhere finds the static field null and builds the icon.
                    // Because the field is static, every instance and every later call reuses that
                    // result, so edits to the path below only show once the field is unset again,
                    // for example in a fresh process.
                    if (keyIcon == null) {
                        // Size and viewport are both 24 by 24, so the path coordinates below run
                        // from 0 to 24.
                        VectorBuilder keyBuilder = new VectorBuilder("Rounded.Key", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        // Solid fill that uses the same constant as the other two cached builders;
                        // each render call supplies its own tint.
                        SolidBrush keyFill = new SolidBrush(-72057594037927936L);
                        PathSketch keyPath = new PathSketch((byte) 3);
                        // First subpath, the outer outline. It starts at (20.59, 10), and the
                        // relative horizontal line of -7.94 then reaches (12.65, 10).
                        keyPath.moveTo(20.59f, 10.0f);
                        keyPath.horizontalLineBy(-7.94f);
                        keyPath.curveTo(11.7f, 7.31f, 8.89f, 5.5f, 5.77f, 6.12f);
                        keyPath.curveBy(-2.29f, 0.46f, -4.15f, 2.3f, -4.63f, 4.58f);
                        keyPath.curveTo(0.32f, 14.58f, 3.26f, 18.0f, 7.0f, 18.0f);
                        keyPath.curveBy(2.61f, 0.0f, 4.83f, -1.67f, 5.65f, -4.0f);
                        // Absolute and relative commands mix here. The previous curve ends at
                        // (12.65, 14), so this line moves to (13, 14). The following steps dip
                        // twice to y 15.29, near x 15.7 and 19.71, with (17, 14) between them. The
                        // curve on the last step returns to the starting point (20.59, 10).
                        keyPath.horizontalLineTo(13.0f);
                        keyPath.lineBy(1.29f, 1.29f);
                        keyPath.curveBy(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        keyPath.lineTo(17.0f, 14.0f);
                        keyPath.lineBy(1.29f, 1.29f);
                        keyPath.curveBy(0.39f, 0.39f, 1.03f, 0.39f, 1.42f, 0.0f);
                        keyPath.lineBy(2.59f, -2.61f);
                        keyPath.curveBy(0.39f, -0.39f, 0.39f, -1.03f, -0.01f, -1.42f);
                        keyPath.lineBy(-0.99f, -0.97f);
                        keyPath.curveTo(21.1f, 10.1f, 20.85f, 10.0f, 20.59f, 10.0f);
                        keyPath.close();
                        // Second subpath, a circle of radius 3 around (7, 12). It is traced (7,
                        // 15), (4, 12), (7, 9), (10, 12) and back to (7, 15).
                        keyPath.moveTo(7.0f, 15.0f);
                        keyPath.curveBy(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f);
                        keyPath.curveBy(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f);
                        // Smooth commands reflect the previous control point, as in SVG path
                        // rules, so only the second control point (3, 1.35) and the end (3, 3) are
                        // given, both relative to (7, 9).
                        keyPath.smoothCurveBy(3.0f, 1.35f, 3.0f, 3.0f);
                        keyPath.curveTo(10.0f, 13.65f, 8.65f, 15.0f, 7.0f, 15.0f);
                        keyPath.close();
                        // Adds the node list collected by the sketch, with the solid fill, to the
                        // builder. build() then produces the icon that gets cached.
                        VectorBuilder.addPath(keyBuilder, keyPath.nodes, keyFill, 14336);
                        keyIcon = keyBuilder.build();
                        // The icon is cached only after building finishes. If building throws, the
                        // field stays null and the next call tries again.
                        MathUtils.roundedKey = keyIcon;
                    }
                    // Default size (null modifier), tinted with the theme's primary colour.
                    IconWidget.render(keyIcon, null, null, ((MaterialValues) keyComposer.read(ThemeLocals.MATERIAL)).colorScheme.primary, keyComposer, 48, 4);
                    return Unit.INSTANCE;
                }
                keyComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 4:
                UiComposer composer4 = (UiComposer) p0;
                int intValue5 = (Integer) p1;
                if (composer4.shouldRender(1 & intValue5, (intValue5 & 3) != 2)) {
                    // Supporting text for the API key field in bodySmall style; colour, weight and
                    // the other slots are zero or null.
                    TextBlock.render(UiResources.getString(R.string.supporting_api_key, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((MaterialValues) composer4.read(ThemeLocals.MATERIAL)).typography.bodySmall, composer4, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
            case 5:
                UiComposer composer5 = (UiComposer) p0;
                int intValue6 = (Integer) p1;
                if (composer5.shouldRender(1 & intValue6, (intValue6 & 3) != 2)) {
                    // Model label passed with a null style slot, unlike the bodySmall supporting
                    // texts in cases 4 and 7.
                    TextBlock.render(UiResources.getString(R.string.label_model, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                composer5.skipToGroupEnd();
                return Unit.INSTANCE;
            case 6:
                UiComposer composer6 = (UiComposer) p0;
                int intValue7 = (Integer) p1;
                if (composer6.shouldRender(1 & intValue7, (intValue7 & 3) != 2)) {
                    // The model icon is fetched from ModelIcons on every render and tinted primary
                    // at the default size.
                    IconWidget.render(ModelIcons.modelIcon(), null, null, ((MaterialValues) composer6.read(ThemeLocals.MATERIAL)).colorScheme.primary, composer6, 48, 4);
                    return Unit.INSTANCE;
                }
                composer6.skipToGroupEnd();
                return Unit.INSTANCE;
            case 7:
                UiComposer composer7 = (UiComposer) p0;
                int intValue8 = (Integer) p1;
                if (composer7.shouldRender(1 & intValue8, (intValue8 & 3) != 2)) {
                    // Supporting text for the model field, in the same bodySmall form as case 4.
                    TextBlock.render(UiResources.getString(R.string.supporting_model, composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((MaterialValues) composer7.read(ThemeLocals.MATERIAL)).typography.bodySmall, composer7, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer7.skipToGroupEnd();
                return Unit.INSTANCE;
            case 8:
                UiComposer composer8 = (UiComposer) p0;
                int intValue9 = (Integer) p1;
                if (composer8.shouldRender(1 & intValue9, (intValue9 & 3) != 2)) {
                    String label3 = UiResources.getString(R.string.option_custom_value, composer8);
                    Factory factory8 = ThemeLocals.MATERIAL;
                    TextStyling textStyle3 = ((MaterialValues) composer8.read(factory8)).typography.labelLarge;
                    TextWeight fontWeight3 = TextWeight.MEDIUM;
                    // Custom-value option label in labelLarge style, medium weight and primary
                    // colour, which sets it apart from the onSurface headings.
                    TextBlock.render(label3, null, ((MaterialValues) composer8.read(factory8)).colorScheme.primary, 0L, fontWeight3, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer8, 1572864, 0, 131002);
                    return Unit.INSTANCE;
                }
                composer8.skipToGroupEnd();
                return Unit.INSTANCE;
            case 9:
                UiComposer composer9 = (UiComposer) p0;
                int intValue10 = (Integer) p1;
                if (composer9.shouldRender(1 & intValue10, (intValue10 & 3) != 2)) {
                    // Edit icon at the default size, tinted primary.
                    IconWidget.render(EditIcons.editIcon(), null, null, ((MaterialValues) composer9.read(ThemeLocals.MATERIAL)).colorScheme.primary, composer9, 48, 4);
                    return Unit.INSTANCE;
                }
                composer9.skipToGroupEnd();
                return Unit.INSTANCE;
            case 10:
                UiComposer composer10 = (UiComposer) p0;
                int intValue11 = (Integer) p1;
                if (composer10.shouldRender(1 & intValue11, (intValue11 & 3) != 2)) {
                    // Dialog title for the custom model, with no style, colour or weight override.
                    TextBlock.render(UiResources.getString(R.string.dialog_title_custom_model, composer10), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                composer10.skipToGroupEnd();
                return Unit.INSTANCE;
            case 11:
                UiComposer composer11 = (UiComposer) p0;
                int intValue12 = (Integer) p1;
                if (composer11.shouldRender(1 & intValue12, (intValue12 & 3) != 2)) {
                    // Custom-model field label, built in the same plain form as case 10.
                    TextBlock.render(UiResources.getString(R.string.label_custom_model, composer11), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                composer11.skipToGroupEnd();
                return Unit.INSTANCE;
            case 12:
                UiComposer composer12 = (UiComposer) p0;
                int intValue13 = (Integer) p1;
                if (composer12.shouldRender(1 & intValue13, (intValue13 & 3) != 2)) {
                    // Placeholder text for the custom-model field, again with no overrides.
                    TextBlock.render(UiResources.getString(R.string.placeholder_custom_model, composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                composer12.skipToGroupEnd();
                return Unit.INSTANCE;
            case 13:
                UiComposer composer13 = (UiComposer) p0;
                int intValue14 = (Integer) p1;
                if (composer13.shouldRender(1 & intValue14, (intValue14 & 3) != 2)) {
                    // Custom-instruction field label, in the same plain form.
                    TextBlock.render(UiResources.getString(R.string.label_custom_instruction, composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                composer13.skipToGroupEnd();
                return Unit.INSTANCE;
            case 14:
                UiComposer composer14 = (UiComposer) p0;
                int intValue15 = (Integer) p1;
                if (composer14.shouldRender(1 & intValue15, (intValue15 & 3) != 2)) {
                    // Placeholder text for the custom-instruction field.
                    TextBlock.render(UiResources.getString(R.string.placeholder_custom_instruction, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                composer14.skipToGroupEnd();
                return Unit.INSTANCE;
            case 15:
                UiComposer composer15 = (UiComposer) p0;
                int intValue16 = (Integer) p1;
                if (composer15.shouldRender(1 & intValue16, (intValue16 & 3) != 2)) {
                    VectorIcon clearIcon = DrawUtils.clearIcon();
                    // The only icon in this class given a text in its second argument, the
                    // clear-instruction description string. It is tinted onSurfaceMuted at the
                    // default size.
                    IconWidget.render(clearIcon, UiResources.getString(R.string.cd_clear_custom_instruction, composer15), null, ((MaterialValues) composer15.read(ThemeLocals.MATERIAL)).colorScheme.onSurfaceMuted, composer15, 0, 4);
                    return Unit.INSTANCE;
                }
                composer15.skipToGroupEnd();
                return Unit.INSTANCE;
            case 16:
                UiComposer composer16 = (UiComposer) p0;
                int intValue17 = (Integer) p1;
                if (composer16.shouldRender(1 & intValue17, (intValue17 & 3) != 2)) {
                    // Supporting text for the custom instruction, in bodySmall style.
                    TextBlock.render(UiResources.getString(R.string.supporting_custom_instruction, composer16), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((MaterialValues) composer16.read(ThemeLocals.MATERIAL)).typography.bodySmall, composer16, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer16.skipToGroupEnd();
                return Unit.INSTANCE;
            case 17:
                UiComposer composer17 = (UiComposer) p0;
                int intValue18 = (Integer) p1;
                if (composer17.shouldRender(1 & intValue18, (intValue18 & 3) != 2)) {
                    // Circular, translucent accent container holding the icon.
                    Factory factory2 = ThemeLocals.MATERIAL;
                    // Same 40-unit circular container as case 1, but the fill is the secondary
                    // colour passed through withAlpha with 0.6 rather than an opaque theme colour.
                    ModifierChain accentBackground = DrawUtils.background(Sizing.size(emptyModifier, 40.0f), ColorMath.withAlpha(0.6f, ((MaterialValues) composer17.read(factory2)).colorScheme.secondary), Shapes.CIRCLE);
                    BoxLayoutPolicy boxPolicy2 = BoxPolicies.boxPolicy(UiNodeConstants.BOX_ALIGNMENT, false);
                    int keyHash2 = Long.hashCode(composer17.compoundKeyHash);
                    LocalsMap locals2 = composer17.currentLocals();
                    ModifierChain materialized2 = ModifierMaterializer.materialize(composer17, accentBackground);
                    ComposeNodeHelper.COMPANION.getClass();
                    composer17.startNode();
                    if (composer17.inserting) {
                        composer17.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer17.useNode();
                    }
                    ComposeNodes.set(UiNodeConstants.SET_MEASURE_POLICY, composer17, boxPolicy2);
                    ComposeNodes.set(UiNodeConstants.SET_LOCALS, composer17, locals2);
                    Integer valueOf2 = Integer.valueOf(keyHash2);
                    ComposeNodes.set(UiNodeConstants.SET_COMPOSITE_KEY, composer17, valueOf2);
                    ComposeNodes.applyKeyHash(composer17);
                    ComposeNodes.set(UiNodeConstants.SET_MODIFIER, composer17, materialized2);
                    VectorIcon accentIcon = AccentIcons.accentIcon();
                    long accentTint = ((MaterialValues) composer17.read(factory2)).colorScheme.primary;
                    // A 22-unit icon tinted primary, matching case 1's sizes inside the circle.
                    IconWidget.render(accentIcon, null, Sizing.size(emptyModifier, 22.0f), accentTint, composer17, 432, 0);
                    composer17.endNode(true);
                    return Unit.INSTANCE;
                }
                composer17.skipToGroupEnd();
                return Unit.INSTANCE;
            case 18:
                UiComposer emptyComposer = (UiComposer) p0;
                int intValue19 = (Integer) p1;
                // Renders nothing. When rendering is required the branch simply returns, so the
                // slot stays empty, and it still skips the group when told to.
                if (!emptyComposer.shouldRender(1 & intValue19, (intValue19 & 3) != 2)) {
                    emptyComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                UiComposer composer18 = (UiComposer) p0;
                int intValue20 = (Integer) p1;
                if (composer18.shouldRender(1 & intValue20, (intValue20 & 3) != 2)) {
                    // Subtitle preset label, in plain text.
                    TextBlock.render(UiResources.getString(R.string.label_subtitle_preset, composer18), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                composer18.skipToGroupEnd();
                return Unit.INSTANCE;
            case 20:
                UiComposer composer19 = (UiComposer) p0;
                int intValue21 = (Integer) p1;
                if (composer19.shouldRender(1 & intValue21, (intValue21 & 3) != 2)) {
                    // Formatted-cues tab label, in plain text.
                    TextBlock.render(UiResources.getString(R.string.tab_formatted_cues, composer19), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                composer19.skipToGroupEnd();
                return Unit.INSTANCE;
            case 21:
                UiComposer composer20 = (UiComposer) p0;
                int intValue22 = (Integer) p1;
                if (composer20.shouldRender(1 & intValue22, (intValue22 & 3) != 2)) {
                    // The view-list icon is built once and cached.
                    VectorIcon viewListIcon = ViewListIconCache.viewList;
                    // Six rounded rectangles with corner radius 1. Three 4-wide squares span x 3
                    // to 7, and three bars span x 8 to 21. Each is 4 units tall, in the rows y 5
                    // to 9, 10 to 14 and 15 to 19.
                    if (viewListIcon == null) {
                        // Unlike the key and info builders, this one passes true for its boolean
                        // argument.
                        VectorBuilder viewListBuilder = new VectorBuilder("AutoMirrored.Rounded.ViewList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        SolidBrush viewListFill = new SolidBrush(-72057594037927936L);
                        PathSketch viewListPath = new PathSketch((byte) 3);
                        // Middle small square. Right 2 to (6, 14), corner to (7, 13), up 2, corner
                        // to (6, 10), back to x 4, corner to (3, 11), down 2, and corner home to
                        // (4, 14).
                        viewListPath.moveTo(4.0f, 14.0f);
                        viewListPath.horizontalLineBy(2.0f);
                        viewListPath.curveBy(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        viewListPath.verticalLineBy(-2.0f);
                        viewListPath.curveBy(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        viewListPath.horizontalLineTo(4.0f);
                        viewListPath.curveBy(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        viewListPath.verticalLineBy(2.0f);
                        viewListPath.curveTo(3.0f, 13.55f, 3.45f, 14.0f, 4.0f, 14.0f);
                        viewListPath.close();
                        viewListPath.moveTo(4.0f, 19.0f);
                        viewListPath.horizontalLineBy(2.0f);
                        viewListPath.curveBy(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        viewListPath.verticalLineBy(-2.0f);
                        viewListPath.curveBy(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        viewListPath.horizontalLineTo(4.0f);
                        viewListPath.curveBy(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        viewListPath.verticalLineBy(2.0f);
                        viewListPath.curveTo(3.0f, 18.55f, 3.45f, 19.0f, 4.0f, 19.0f);
                        viewListPath.close();
                        viewListPath.moveTo(4.0f, 9.0f);
                        viewListPath.horizontalLineBy(2.0f);
                        viewListPath.curveBy(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        viewListPath.verticalLineTo(6.0f);
                        viewListPath.curveBy(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        viewListPath.horizontalLineTo(4.0f);
                        viewListPath.curveTo(3.45f, 5.0f, 3.0f, 5.45f, 3.0f, 6.0f);
                        viewListPath.verticalLineBy(2.0f);
                        viewListPath.curveTo(3.0f, 8.55f, 3.45f, 9.0f, 4.0f, 9.0f);
                        viewListPath.close();
                        // Middle bar: same steps as the small squares, but the bottom edge runs 11
                        // units, from x 9 to 20, before the corner curves.
                        viewListPath.moveTo(9.0f, 14.0f);
                        viewListPath.horizontalLineBy(11.0f);
                        viewListPath.curveBy(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        viewListPath.verticalLineBy(-2.0f);
                        viewListPath.curveBy(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        viewListPath.horizontalLineTo(9.0f);
                        viewListPath.curveBy(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        viewListPath.verticalLineBy(2.0f);
                        viewListPath.curveTo(8.0f, 13.55f, 8.45f, 14.0f, 9.0f, 14.0f);
                        viewListPath.close();
                        viewListPath.moveTo(9.0f, 19.0f);
                        viewListPath.horizontalLineBy(11.0f);
                        viewListPath.curveBy(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        viewListPath.verticalLineBy(-2.0f);
                        viewListPath.curveBy(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        viewListPath.horizontalLineTo(9.0f);
                        viewListPath.curveBy(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        viewListPath.verticalLineBy(2.0f);
                        viewListPath.curveTo(8.0f, 18.55f, 8.45f, 19.0f, 9.0f, 19.0f);
                        viewListPath.close();
                        // The top bar starts on its left edge at (8, 6) rather than on its bottom
                        // edge. It still goes bottom edge rightward, up the right side, then back
                        // along the top, like the other five.
                        viewListPath.moveTo(8.0f, 6.0f);
                        viewListPath.verticalLineBy(2.0f);
                        viewListPath.curveBy(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        viewListPath.horizontalLineBy(11.0f);
                        viewListPath.curveBy(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        viewListPath.verticalLineTo(6.0f);
                        viewListPath.curveBy(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        viewListPath.horizontalLineTo(9.0f);
                        viewListPath.curveTo(8.45f, 5.0f, 8.0f, 5.45f, 8.0f, 6.0f);
                        viewListPath.close();
                        VectorBuilder.addPath(viewListBuilder, viewListPath.nodes, viewListFill, 14336);
                        viewListIcon = viewListBuilder.build();
                        // Cached the same way as the key icon: stored only after build() succeeds.
                        ViewListIconCache.viewList = viewListIcon;
                    }
                    // A 16-unit icon with a tint argument of 0L rather than a theme colour.
                    IconWidget.render(viewListIcon, null, Sizing.size(emptyModifier, 16.0f), 0L, composer20, 432, 8);
                    return Unit.INSTANCE;
                }
                composer20.skipToGroupEnd();
                return Unit.INSTANCE;
            case 22:
                UiComposer composer21 = (UiComposer) p0;
                int intValue23 = (Integer) p1;
                if (composer21.shouldRender(1 & intValue23, (intValue23 & 3) != 2)) {
                    // Raw-file tab label, in plain text.
                    TextBlock.render(UiResources.getString(R.string.tab_raw_file, composer21), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                composer21.skipToGroupEnd();
                return Unit.INSTANCE;
            case 23:
                UiComposer composer22 = (UiComposer) p0;
                int intValue24 = (Integer) p1;
                if (composer22.shouldRender(1 & intValue24, (intValue24 & 3) != 2)) {
                    // Raw-file tab icon, the same 16-unit size and 0L tint as case 21. It is
                    // fetched on each render and not cached here.
                    IconWidget.render(ModifierUtils.rawFileIcon(), null, Sizing.size(emptyModifier, 16.0f), 0L, composer22, 432, 8);
                    return Unit.INSTANCE;
                }
                composer22.skipToGroupEnd();
                return Unit.INSTANCE;
            case 24:
                UiComposer composer23 = (UiComposer) p0;
                int intValue25 = (Integer) p1;
                if (composer23.shouldRender(intValue25 & 1, (intValue25 & 3) != 2)) {
                    // Row with the noise-guard badge: icon followed by a small label.
                    ModifierChain badgePadding = ModifierUtils.padding(emptyModifier, 8.0f, 2.0f);
                    VerticalAlignment rowAlignment = UiNodeConstants.ROW_ALIGNMENT;
                    // Row measure policy from the default horizontal arrangement and the shared
                    // row alignment. Like the other captured values, it is built before startNode.
                    RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.DEFAULT_HORIZONTAL, rowAlignment, composer23, 48);
                    int keyHash3 = Long.hashCode(composer23.compoundKeyHash);
                    LocalsMap locals3 = composer23.currentLocals();
                    ModifierChain materialized3 = ModifierMaterializer.materialize(composer23, badgePadding);
                    ComposeNodeHelper.COMPANION.getClass();
                    composer23.startNode();
                    if (composer23.inserting) {
                        composer23.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer23.useNode();
                    }
                    ComposeNodes.set(UiNodeConstants.SET_MEASURE_POLICY, composer23, rowPolicy);
                    ComposeNodes.set(UiNodeConstants.SET_LOCALS, composer23, locals3);
                    Integer valueOf3 = Integer.valueOf(keyHash3);
                    ComposeNodes.set(UiNodeConstants.SET_COMPOSITE_KEY, composer23, valueOf3);
                    ComposeNodes.applyKeyHash(composer23);
                    ComposeNodes.set(UiNodeConstants.SET_MODIFIER, composer23, materialized3);
                    VectorIcon badgeIcon = UiResources.noiseGuardIcon();
                    ModifierChain badgeIconSize = Sizing.size(emptyModifier, 12.0f);
                    Factory factory4 = ThemeLocals.MATERIAL;
                    // A 12-unit icon tinted tertiary, the same colour as the label text after it,
                    // so icon and text match.
                    IconWidget.render(badgeIcon, null, badgeIconSize, ((MaterialValues) composer23.read(factory4)).colorScheme.tertiary, composer23, 432, 0);
                    // spacedString receives the 4.0 gap, the composer and the badge string id, and
                    // its result is used as the label text.
                    String label4 = ComposeShortcuts.spacedString(emptyModifier, 4.0f, composer23, R.string.badge_noise_guard, composer23);
                    // The style is derived from labelSmall, copied with size sp(11) and medium
                    // weight; the other copy arguments are zeros and nulls.
                    TextStyling badgeStyle = TextStyling.copyOf(((MaterialValues) composer23.read(factory4)).typography.labelSmall, 0L, ComposeNodes.sp(11), TextWeight.MEDIUM, null, 0L, 0L, 0L, null, 16777209);
                    // Label in tertiary colour with the derived 11-sp style.
                    TextBlock.render(label4, null, ((MaterialValues) composer23.read(factory4)).colorScheme.tertiary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, badgeStyle, composer23, 0, 27648, 106490);
                    // Closes the row only after both the icon and the label have been emitted
                    // inside it.
                    composer23.endNode(true);
                    return Unit.INSTANCE;
                }
                composer23.skipToGroupEnd();
                return Unit.INSTANCE;
            case 25:
                UiComposer composer24 = (UiComposer) p0;
                int intValue26 = (Integer) p1;
                if (composer24.shouldRender(intValue26 & 1, (intValue26 & 3) != 2)) {
                    // Row with the subtitles icon and title.
                    VerticalAlignment rowAlignment2 = UiNodeConstants.ROW_ALIGNMENT;
                    RowLayoutPolicy rowPolicy2 = RowPolicies.rowPolicy(Arrangements.DEFAULT_HORIZONTAL, rowAlignment2, composer24, 48);
                    int keyHash4 = Long.hashCode(composer24.compoundKeyHash);
                    LocalsMap locals4 = composer24.currentLocals();
                    // No padding here: the bare empty modifier is materialized as the row's
                    // modifier.
                    ModifierChain materialized4 = ModifierMaterializer.materialize(composer24, emptyModifier);
                    ComposeNodeHelper.COMPANION.getClass();
                    composer24.startNode();
                    if (composer24.inserting) {
                        composer24.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer24.useNode();
                    }
                    ComposeNodes.set(UiNodeConstants.SET_MEASURE_POLICY, composer24, rowPolicy2);
                    ComposeNodes.set(UiNodeConstants.SET_LOCALS, composer24, locals4);
                    Integer valueOf4 = Integer.valueOf(keyHash4);
                    ComposeNodes.set(UiNodeConstants.SET_COMPOSITE_KEY, composer24, valueOf4);
                    ComposeNodes.applyKeyHash(composer24);
                    ComposeNodes.set(UiNodeConstants.SET_MODIFIER, composer24, materialized4);
                    VectorIcon subtitlesIcon = SubtitleIcons.subtitlesIcon();
                    Factory factory3 = ThemeLocals.MATERIAL;
                    long subtitlesTint = ((MaterialValues) composer24.read(factory3)).colorScheme.primary;
                    // A 28-unit subtitles icon tinted primary, larger than the 22-unit icons in
                    // the circular containers.
                    IconWidget.render(subtitlesIcon, null, Sizing.size(emptyModifier, 28.0f), subtitlesTint, composer24, 432, 0);
                    // The title string is obtained with a 10.0 gap, wider than the badge row's
                    // 4.0.
                    String label5 = ComposeShortcuts.spacedString(emptyModifier, 10.0f, composer24, R.string.title_subtitles, composer24);
                    TextStyling textStyle5 = ((MaterialValues) composer24.read(factory3)).typography.titleLarge;
                    TextWeight fontWeight4 = TextWeight.BOLD;
                    // Bold titleLarge title with a colour argument of 0L, unlike case 28, which
                    // passes onSurface explicitly.
                    TextBlock.render(label5, null, 0L, 0L, fontWeight4, null, 0L, null, 0L, 0, false, 0, 0, textStyle5, composer24, 1572864, 0, 131006);
                    composer24.endNode(true);
                    return Unit.INSTANCE;
                }
                composer24.skipToGroupEnd();
                return Unit.INSTANCE;
            case 26:
                UiComposer composer25 = (UiComposer) p0;
                int intValue27 = (Integer) p1;
                if (composer25.shouldRender(1 & intValue27, (intValue27 & 3) != 2)) {
                    // Custom prompt placeholder in bodyMedium style.
                    TextBlock.render(UiResources.getString(R.string.custom_prompt_placeholder, composer25), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((MaterialValues) composer25.read(ThemeLocals.MATERIAL)).typography.bodyMedium, composer25, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer25.skipToGroupEnd();
                return Unit.INSTANCE;
            case 27:
                UiComposer composer26 = (UiComposer) p0;
                int intValue28 = (Integer) p1;
                if (composer26.shouldRender(1 & intValue28, (intValue28 & 3) != 2)) {
                    // Storyline-context placeholder, in the same bodyMedium form as case 26.
                    TextBlock.render(UiResources.getString(R.string.placeholder_storyline_context, composer26), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((MaterialValues) composer26.read(ThemeLocals.MATERIAL)).typography.bodyMedium, composer26, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer26.skipToGroupEnd();
                return Unit.INSTANCE;
            case 28:
                UiComposer composer27 = (UiComposer) p0;
                int intValue29 = (Integer) p1;
                if (composer27.shouldRender(1 & intValue29, (intValue29 & 3) != 2)) {
                    String label6 = UiResources.getString(R.string.title_gemini_translator, composer27);
                    Factory factory6 = ThemeLocals.MATERIAL;
                    TextStyling textStyle6 = ((MaterialValues) composer27.read(factory6)).typography.titleLarge;
                    TextWeight fontWeight5 = TextWeight.BOLD;
                    // Same shape as cases 0 and 2, but with titleLarge style and bold weight.
                    TextBlock.render(label6, null, ((MaterialValues) composer27.read(factory6)).colorScheme.onSurface, 0L, fontWeight5, null, 0L, null, 0L, 0, false, 0, 0, textStyle6, composer27, 1572864, 0, 131002);
                    return Unit.INSTANCE;
                }
                composer27.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                // Handles id 29 and every other value outside 0 to 28.
                UiComposer infoComposer = (UiComposer) p0;
                int intValue30 = (Integer) p1;
                if (infoComposer.shouldRender(1 & intValue30, (intValue30 & 3) != 2)) {
                    // The info icon is built once and cached.
                    VectorIcon infoIcon = InfoIconCache.roundedInfo;
                    // First call builds the info icon and later calls reuse the static field, with
                    // the same build-then-store order as the key icon.
                    if (infoIcon == null) {
                        VectorBuilder infoBuilder = new VectorBuilder("Rounded.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidBrush infoFill = new SolidBrush(-72057594037927936L);
                        // This sketch comes from pathFrom(12, 2) instead of the
                        // constructor-plus-moveTo pattern of the other icons. The circle below
                        // ends back at (12, 2).
                        PathSketch infoPath = ComposeShortcuts.pathFrom(12.0f, 2.0f);
                        // Outer circle of radius 10 centred at (12, 12), passing (2, 12), (12, 22)
                        // and (22, 12). The three smooth commands reuse reflected control points.
                        infoPath.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        infoPath.smoothCurveBy(4.48f, 10.0f, 10.0f, 10.0f);
                        infoPath.smoothCurveBy(10.0f, -4.48f, 10.0f, -10.0f);
                        infoPath.smoothCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        infoPath.close();
                        // Vertical bar from y 11 to 17 between x 11 and 13, with rounded ends made
                        // by the radius-1 curves.
                        infoPath.moveTo(12.0f, 17.0f);
                        infoPath.curveBy(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        infoPath.verticalLineBy(-4.0f);
                        infoPath.curveBy(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        infoPath.smoothCurveBy(1.0f, 0.45f, 1.0f, 1.0f);
                        infoPath.verticalLineBy(4.0f);
                        infoPath.curveBy(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        infoPath.close();
                        // A 2 by 2 square from (11, 7) to (13, 9), above the bar.
                        infoPath.moveTo(13.0f, 9.0f);
                        infoPath.horizontalLineBy(-2.0f);
                        infoPath.lineTo(11.0f, 7.0f);
                        infoPath.horizontalLineBy(2.0f);
                        infoPath.verticalLineBy(2.0f);
                        infoPath.close();
                        VectorBuilder.addPath(infoBuilder, infoPath.nodes, infoFill, 14336);
                        infoIcon = infoBuilder.build();
                        InfoIconCache.roundedInfo = infoIcon;
                    }
                    long infoTint = ((MaterialValues) infoComposer.read(ThemeLocals.MATERIAL)).colorScheme.primary;
                    // A 28-unit icon tinted primary. The theme read happens after the cache check,
                    // on every render.
                    IconWidget.render(infoIcon, null, Sizing.size(emptyModifier, 28.0f), infoTint, infoComposer, 432, 0);
                    return Unit.INSTANCE;
                }
                infoComposer.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
