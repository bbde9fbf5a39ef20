/*
 * Lambda bodies for composable UI, with the tag choosing which one runs. Each branch casts the
 * untyped capture fields to what it needs and passes them, with the composer received as the first
 * argument, to a UI function. Tag 0 draws an item card. Tag 1 builds a clickable button,
 * remembering its click lambda in the composer's slot table and wrapping a text label as
 * composable content. Other tags call the clickable button directly with already built content.
 */
package unnamed;

import kotlin.Unit;
import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;

public final class LambdaFunction implements Operation {
    public final byte tag;
    public boolean force;
    public UiModifier composer;
    /**
     * The state, modifier, options and content fields are untyped captures whose types differ by
     * tag; each branch casts them itself.
     */
    public Object state;
    public Object modifier;
    public Object options;
    public Object content;

    public LambdaFunction(byte b) {
        this.tag = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        byte b = this.tag;
        switch (b) {
            case 0:
                boolean force = this.force;
                UiModifier composer = this.composer;
                FilterItem filterItem = (FilterItem) this.state;
                IconSpec iconResId = (IconSpec) this.modifier;
                String filterName = (String) this.content;
                ComposableContent onDeleteClick = (ComposableContent) this.options;
                Composer onEditClick = (Composer) obj;
                ((Integer) obj2).getClass();
                // The integer argument is checked but not used here; fixed change flags are passed
                // through ChangeFlags.update.
                AppFunctions.itemCard(force, composer, filterItem, iconResId, filterName, onDeleteClick, onEditClick, ChangeFlags.update(1572871));
                unit = Unit.INSTANCE;
                break;
            case 1:
                Function0 renderer = (Function0) this.state;
                UiModifier onDetailsLoaded = this.composer;
                boolean isLoading = this.force;
                ShapeSpec onLoadingChanged = (ShapeSpec) this.modifier;
                ColorSpec onPersonClick = (ColorSpec) this.options;
                String onPersonClick2 = (String) this.content;
                Composer currentComposer = (Composer) obj;
                // The second argument carries the composer's change bits; for example, a value of
                // 2 makes the second argument of shouldExecute false.
                int intValue = (Integer) obj2;
                // Skips recomposition when nothing changed and the group may be skipped.
                if (currentComposer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The click lambda is rebuilt only when the renderer changed or the slot is
                    // still empty, so recompositions otherwise reuse the remembered instance.
                    boolean invalid = currentComposer.changed(renderer);
                    Object nextSlot = currentComposer.rememberedValue();
                    if (invalid || nextSlot == ComposerSlots.EMPTY) {
                        ClickLambda clickLambda = new ClickLambda((byte) 0);
                        nextSlot = clickLambda;
                        clickLambda.target = renderer;
                        // Publishes the lambda's target before the lambda is stored in the slot
                        // table.
                        VarHandle.storeStoreFence();
                        currentComposer.updateRememberedValue(nextSlot);
                    }
                    Function0 provider = (Function0) nextSlot;
                    LabelLambda labelLambda = new LabelLambda((byte) 0);
                    labelLambda.label = onPersonClick2;
                    VarHandle.storeStoreFence();
                    // The label lambda becomes composable content under a fixed key, so the
                    // composer can match it across recompositions.
                    UiFunctions.clickableButton(provider, onDetailsLoaded, isLoading, onLoadingChanged, onPersonClick, RuntimeUtils.composableLambda(-833349714, labelLambda, currentComposer), currentComposer, 1572864);
                } else {
                    // Skipping keeps the group's earlier output in place.
                    currentComposer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            default:
                Function0 itemProvider = (Function0) this.state;
                UiModifier lazyPagingItems = this.composer;
                boolean itemSize = this.force;
                ShapeSpec nsp = (ShapeSpec) this.modifier;
                // In this branch content holds the colour and options holds the content, the
                // reverse of tag 1.
                ColorSpec lazyListState = (ColorSpec) this.content;
                ComposableContent lazyGridState = (ComposableContent) this.options;
                Composer snw = (Composer) obj;
                ((Integer) obj2).getClass();
                UiFunctions.clickableButton(itemProvider, lazyPagingItems, itemSize, nsp, lazyListState, lazyGridState, snw, ChangeFlags.update(1572865));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
