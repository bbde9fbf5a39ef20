/*
 * Checks four drawing and text-field pieces by setting their fields directly and invoking them. A
 * state update handler of kind 1 reacts to a text change by resetting the selection state and
 * passing the change on. A menu item listener of kind 0 hands its entry's key to the menu
 * callback. WaveRenderFunction draws a dot grid and shapes onto a bitmap, and a morph of kind 9
 * builds a path whose corners depend on a progress value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextFieldMenuAndWaveTest {
    @Test
    public void aTextChangeHidesTheHandlesAndAMenuItemHandsItsKeyOn() {
        List<Object> seen = new ArrayList<>();
        Owner owner = new Owner();
        // The current snapshot differs from the incoming one ("old" against "new"), which is the
        // text change that hides the handles.
        owner.current = new TextSnapshot("old");
        owner.expanded = new StateValue(false);
        owner.visible = new StateValue(true);
        owner.mode = new StateValue(Mode.Selection);
        owner.startOffset = new StateValue(null);
        owner.endOffset = new StateValue(null);
        owner.onChange = seen::add;
        owner.session = new InputSession(new android.view.View(org.robolectric.RuntimeEnvironment.getApplication()));
        Change change = new Change(new TextSnapshot("new"));
        StateUpdateHandler handler = new StateUpdateHandler((byte) 1);
        handler.state = owner;
        // The change leaves the mode at None, the handles hidden and the start offset at
        // Offset.ZERO, and it delivers the change itself to onChange.
        handler.invoke(change);
        assertEquals(List.of(Mode.None, false, Offset.box(Offset.ZERO), change),
                List.of(owner.mode.getValue(), owner.visible.getValue(), owner.startOffset.getValue(), seen.get(0)));

        MenuItemClickListener listener = new MenuItemClickListener((byte) 0);
        listener.context = new MenuController(seen::add);
        listener.data = new MenuEntry("copy");
        // The listener is called with a null item, so the key that reaches the callback comes from
        // listener.data.
        listener.onMenuItemClick(null);
        assertEquals("copy", seen.get(1));
    }

    @Test
    public void theWaveDrawsItsDotGridAndShapes() {
        Bitmap bitmap = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        WaveRenderFunction wave = new WaveRenderFunction();
        float[] square = {-0.5f, -0.5f, 0.5f, -0.5f, 0.5f, 0.5f, -0.5f, 0.5f};
        wave.items = List.of(new ShapeFrame(square, square));
        // Every colour is opaque black and every animated value sits at 0.5 with zero amplitude,
        // so any drawn pixel has non-zero alpha.
        wave.seed = wave.phaseA = wave.phaseB = wave.phaseC = wave.phaseD = wave.phaseE = wave.phaseF = ThemeColors.color(0xFF000000L);
        wave.anchorA = new AnimatedValue();
        wave.anchorB = new AnimatedValue();
        wave.anchorC = new AnimatedValue();
        wave.speedState = wave.sizeState = wave.alphaState = wave.gapState = new AnimatedFloat(new StateValue(0.5f));
        wave.amplitudeState = () -> 0f;
        wave.invoke(new DrawScope(new Canvas(bitmap)));
        // A dot of the grid centred in 100 x 80 at 36 px pitch: (14, 4); the first shape around (82, 14).
        assertNotEquals(0, bitmap.getPixel(14, 4) >>> 24);
        assertNotEquals(0, bitmap.getPixel(82, 14) >>> 24);
        // The bottom-right corner stays fully transparent, so the drawing does not cover the whole
        // bitmap.
        assertEquals(0, bitmap.getPixel(95, 75) >>> 24);
    }

    @Test
    public void aShapeMorphRoundsTheCornersByItsProgressThenTakesTheEndShape() {
        // Packs the float bits of width 100 into the high 32 bits and height 60 into the low 32
        // bits; the mask stops sign extension of the low part.
        long size = (long) Float.floatToRawIntBits(100f) << 32 | Float.floatToRawIntBits(60f) & 0xffffffffL;
        android.graphics.Region clip = new android.graphics.Region(0, 0, 100, 60);
        boolean[] corners = new boolean[2];
        for (int i = 0; i < 2; i++) {
            KeyTermsContent morph = new KeyTermsContent((byte) 9);
            // The first pair animates its corner radius (28dp at start); any other pair switches at the midpoint.
            morph.first = i == 0 ? BasicShapes.primaryShape : CornerShapes.cardShape;
            morph.second = ShapeDrawing.targetShape;
            morph.third = new ScreenDensity(2f);
            morph.fourth = (ProgressValue) () -> 0.75f;
            morph.fifth = new StateValue(null);
            AnimatedValue path = new AnimatedValue();
            morph.invoke(path, new DrawArea(size), LayoutSide.Ltr);
            android.graphics.Region region = new android.graphics.Region();
            region.setPath(path.path, clip);
            // Both paths fill the whole 100 x 60 box, so only the corners tell the shapes apart.
            assertEquals(new android.graphics.Rect(0, 0, 100, 60), region.getBounds());
            corners[i] = region.contains(2, 2);
        }
        // At progress 0.75 the first morph still has a rounded corner, which leaves (2, 2) empty.
        // The other pair is past the midpoint and already takes the end shape, which covers that
        // point.
        assertEquals(false, corners[0]);
        assertEquals(true, corners[1]);
    }
}
