package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the UI toolkit's modifier chain, the one class behind all of its names (Modifier, ModifierCompanion,
 * Modifier, EmptyModifier, UiModifier, ...): each link adds one element, and apply sets them on an
 * Android view (padding, size, weight, background, click, test tag as the view's tag, scroll).
 */
public class ModifierChain implements ModifierCompanion, EmptyModifier, UiModifier, ElementModifier, ModifierSpec, BaseModifier, Colors {
    public static final int PADDING = 1, FILL_WIDTH = 2, FILL_SIZE = 3, WIDTH = 4, HEIGHT = 5, WEIGHT = 6, BACKGROUND = 7,
            CLICK = 8, TAG = 9, SCROLL = 10, SEMANTICS = 11;
    public static final ModifierChain EMPTY = new ModifierChain(null, 0, 0, 0, 0, 0, null);

    final ModifierChain prev;
    final int kind;
    final float a, b, c, d;
    final Object value;

    public ModifierChain(ModifierChain prev, int kind, float a, float b, float c, float d, Object value) {
        this.prev = prev;
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.value = value;
    }

    public static ModifierChain of(Object modifier) {
        return modifier == null ? EMPTY : (ModifierChain) modifier;
    }

    public ModifierChain then(int kind, float a, float b, float c, float d, Object value) {
        return new ModifierChain(this, kind, a, b, c, d, value);
    }

    public ModifierChain padding(float start, float top, float end, float bottom) {
        return then(PADDING, start, top, end, bottom, null);
    }

    public ModifierChain fillMaxWidth() {
        return then(FILL_WIDTH, 0, 0, 0, 0, null);
    }

    public ModifierChain fillMaxSize() {
        return then(FILL_SIZE, 0, 0, 0, 0, null);
    }

    public ModifierChain size(float width, float height) {
        return then(WIDTH, width, 0, 0, 0, null).then(HEIGHT, height, 0, 0, 0, null);
    }

    public boolean has(int kind) {
        return element(kind) != null;
    }

    /** The last element of kind, or null. */
    public ModifierChain element(int kind) {
        for (ModifierChain m = this; m != null; m = m.prev) if (m.kind == kind) return m;
        return null;
    }

    /** This chain, sized to dp when it sets no size of its own. */
    public ModifierChain sizeDefault(float dp) {
        return has(WIDTH) || has(HEIGHT) ? this : size(dp, dp);
    }

    /** A shape's corner radius in dp (RoundedCornerShape gives its own; anything else 12). */
    public static float radius(Object shape) {
        // A rectangle also gets 12 dp corners here, while Compose's RectangleShape draws square
        // ones.
        return shape instanceof RoundedCornerShape ? ((RoundedCornerShape) shape).radius : 12;
    }

    public ModifierChain background(long color, Object shape) {
        return then(BACKGROUND, radius(shape), 0, 0, 0, color);
    }

    /** A rounded background in color with the corner radius in dp. */
    public static GradientDrawable shape(Composer composer, long color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Composer.argb(color));
        drawable.setCornerRadius(composer.dp(radius));
        return drawable;
    }

    /** Sets the elements on view, whose layout params are made for parent. */
    public void apply(Composer composer, View view, ViewGroup parent) {
        int[] pad = new int[4];
        int width = -2;
        int height = -2;
        float weight = 0;
        Object click = null;
        Object tag = null;
        view.setBackground(null);
        for (ModifierChain m : elements()) {
            switch (m.kind) {
                case PADDING:
                    // All paddings add up into the view's own padding, and the background covers
                    // that padding whatever the order; in Compose a padding placed before
                    // background leaves the background inset.
                    pad[0] += composer.dp(m.a);
                    pad[1] += composer.dp(m.b);
                    pad[2] += composer.dp(m.c);
                    pad[3] += composer.dp(m.d);
                    break;
                case FILL_SIZE:
                    height = -1;
                    // fall through
                case FILL_WIDTH:
                    width = -1;
                    break;
                case WIDTH:
                    // A later size element overrides an earlier one here; in Compose the outer,
                    // earlier size modifier wins, so size(100).size(50) stays 100 dp.
                    width = composer.dp(m.a);
                    break;
                case HEIGHT:
                    height = composer.dp(m.a);
                    break;
                case WEIGHT:
                    weight = m.a;
                    break;
                case BACKGROUND:
                    // Only the last background is kept, as each replaces the view's drawable;
                    // Compose draws every background modifier in order.
                    view.setBackground(shape(composer, (Long) m.value, m.a));
                    break;
                case CLICK:
                    click = m.value;
                    break;
                case TAG:
                    tag = m.value;
                    break;
                case SEMANTICS:
                    ((Function1) m.value).invoke(view);
                    break;
                default:
            }
        }
        view.setPadding(pad[0], pad[1], pad[2], pad[3]);
        composer.clickable(view, click);
        view.setTag(tag);
        if (parent instanceof LinearLayout) {
            boolean row = ((LinearLayout) parent).getOrientation() == LinearLayout.HORIZONTAL;
            if (weight > 0 && row) width = 0;
            if (weight > 0 && !row) height = 0;
            view.setLayoutParams(new LinearLayout.LayoutParams(width, height, weight));
        } else {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
            if (parent instanceof Composer.Box) lp.gravity = ((Composer.Box) parent).gravity;
            view.setLayoutParams(lp);
        }
    }

    private java.util.List<ModifierChain> elements() {
        java.util.ArrayList<ModifierChain> list = new java.util.ArrayList<>();
        for (ModifierChain m = this; m != null; m = m.prev) list.add(0, m);
        return list;
    }
}
