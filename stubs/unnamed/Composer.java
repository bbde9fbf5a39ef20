// Stand-in for the Compose runtime's composer: each pass runs the whole content and its nodes become Android views.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.function.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for the Compose runtime's composer, the fullest of its names (ComposerImpl and UiComposer extend
 * it; the other names are interfaces it implements). Each pass runs the whole content: every
 * should-execute gate says run, remembered values persist by group key and call order, a state
 * write schedules a new pass, and nodes become Android views, reused by their place.
 */
public class Composer implements ComposeContext, ComposerHandle, RenderScope, RecomposeContext {
    /** The remember sentinel: one object under all its names. */
    public static final Arrangement EMPTY = new Arrangement(0, 0);
    private static final Map<Composer, Boolean> LIVE = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Nothing here ever clears this, so it stays true on every pass, unlike Compose, where it is
     * false while existing groups are recomposed.
     */
    public boolean inserting = true;
    /**
     * Nothing here updates this, unlike Compose, where it follows the keys of the enclosing
     * groups.
     */
    public long compoundKeyHash;
    public final Context context;
    private final FrameLayout root;
    private final Object content;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Group top = new Group(0);
    private Group group = top;
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<Object> views = new ArrayDeque<>();
    private ViewGroup parent;
    private int index;
    private LayoutPolicy policy;
    private volatile boolean scheduled;
    private Object back;

    private static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slot;
        int child;

        Group(int key) {
            this.key = key;
        }
    }

    protected Composer(Context context, Object content) {
        this.context = context;
        this.content = content;
        this.root = new RootView(context);
        root.setBackgroundColor(Color.WHITE);
    }

    /** Sets content (a composable lambda taking the composer and change bits) as the activity's view. */
    public static Composer setContent(Activity activity, Object content) {
        Composer composer = new UiComposer(activity, content);
        activity.setContentView(composer.root);
        LIVE.put(composer, true);
        composer.compose();
        return composer;
    }

    /** A state holder was written: every live composition runs again on the main thread. */
    public static void invalidateAll() {
        synchronized (LIVE) {
            // Every live composition reruns all of its content here, unlike Compose, which reruns
            // only the scopes that read the written state.
            for (Composer composer : LIVE.keySet()) composer.invalidate();
        }
    }

    public void invalidate() {
        if (scheduled) return;
        scheduled = true;
        handler.post(this::compose);
    }

    public void compose() {
        scheduled = false;
        back = null;
        top.slot = top.child = 0;
        parent = root;
        index = 0;
        call(content, null, this, 0);
        trim(root, index);
        cut(top.slots, top.slot);
        cut(top.children, top.child);
    }

    /** Hands a back press to the handler the content registered on this pass; false when there is none. */
    public boolean back() {
        if (back == null) return false;
        run(back, null);
        return true;
    }

    /** Registers handler for the back press during this pass (the last one wins). */
    public void onBack(Object handler) {
        back = handler;
    }

    // ---- gates, groups and remembered values ----

    public boolean shouldExecute(int changedBit, boolean dirty) {
        // Every gate says run, so skippable content always re-executes, unlike Compose, which
        // skips a group whose inputs are unchanged and not invalidated.
        return true;
    }

    /**
     * The body is empty and nothing is skipped, unlike Compose, where this jumps past the rest of
     * the current group and keeps its slots.
     */
    public void skipToGroupEnd() {
    }

    public void startGroup(int key) {
        Group p = group;
        Group g = p.child < p.children.size() ? p.children.get(p.child) : null;
        // A key that differs from the group at this place replaces that group and drops its
        // remembered values, even if the key comes later among the children; Compose finds a moved
        // key and keeps its state.
        if (g == null || g.key != key) {
            g = new Group(key);
            if (p.child < p.children.size()) forget(p.children.set(p.child, g));
            else p.children.add(g);
        }
        p.child++;
        g.slot = g.child = 0;
        groups.push(p);
        group = g;
    }

    public void endGroup() {
        cut(group.slots, group.slot);
        cut(group.children, group.child);
        group = groups.pop();
    }

    /** Closes a node (true) or a group (false). */
    public void end(boolean node) {
        if (node) pop();
        endGroup();
    }

    public void endNode(boolean node) {
        end(node);
    }

    public Object rememberedValue() {
        Group g = group;
        if (g.slot == g.slots.size()) g.slots.add(EMPTY);
        return g.slots.get(g.slot++);
    }

    public void updateRememberedValue(Object value) {
        group.slots.set(group.slot - 1, value);
    }

    public boolean changed(Object value) {
        if (Objects.equals(rememberedValue(), value)) return false;
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        if (rememberedValue() == value) return false;
        updateRememberedValue(value);
        return true;
    }

    /** remember { mutableStateOf(initial) } */
    public StateValue state(Object initial) {
        Object value = rememberedValue();
        if (value == EMPTY) {
            value = new StateValue(initial);
            updateRememberedValue(value);
        }
        return (StateValue) value;
    }

    /** collectAsState: the flow's value; each new value runs the composition again. */
    public Object collect(StateFlow<?> flow) {
        if (rememberedValue() == EMPTY) {
            // The collector runs in GlobalScope on the unconfined dispatcher and stops when its
            // slot is dropped, unlike collectAsState, which collects in the composition's own
            // scope; each value only schedules a pass, which then reads the flow's current value.
            updateRememberedValue(BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> flow.collect((value, c) -> {
                        invalidate();
                        return kotlin.Unit.INSTANCE;
                    }, continuation)));
        }
        return flow.getValue();
    }

    public Object consume(Object key) {
        // This always gives the key's own value, unlike Compose, which gives the nearest provided
        // value in scope.
        return ((CompositionLocalKey) key).value;
    }

    public LocalValueMap currentLocals() {
        // This gives null, unlike Compose, which gives the map of locals in scope.
        return null;
    }

    // ---- nodes ----

    public void startNode() {
        startGroup(-1);
        policy = null;
    }

    public void startReusableNode() {
        startNode();
    }

    public LocalValueMap currentCompositionLocalMap() {
        return currentLocals();
    }

    /**
     * No node is made from the factory, unlike Compose; the view appears when set receives the
     * modifier.
     */
    public void createNode(Object factory) {
    }

    public void useNode() {
    }

    /** A node setter: the measure policy tells the layout kind; the modifier, set last, emits the view. */
    public void set(NodePropertySetter setter, Object value) {
        if (setter.kind == NodePropertySetter.POLICY) policy = (LayoutPolicy) value;
        else if (setter.kind == NodePropertySetter.MODIFIER) layout(policy, value);
    }

    /** Opens a layout node: startNode, the policy, the modifier; close it with end(true). */
    public ViewGroup node(LayoutPolicy p, Object modifier) {
        startNode();
        return layout(p, modifier);
    }

    private ViewGroup layout(LayoutPolicy p, Object modifier) {
        ModifierChain m = ModifierChain.of(modifier);
        ViewGroup view;
        ViewGroup container;
        if (p.kind == LayoutPolicy.BOX) {
            Box box = emit(Box.class, Box::new);
            box.gravity = p.gravity();
            view = container = box;
        } else if (m.has(ModifierChain.SCROLL)) {
            Scroll scroll = emit(Scroll.class, Scroll::new);
            // Another scroll state (another screen's) starts at the top.
            Object state = m.element(ModifierChain.SCROLL).value;
            if (scroll.state != state) scroll.scrollTo(0, 0);
            scroll.state = state;
            view = scroll;
            container = scroll.inner;
        } else {
            view = container = emit(Row.class, Row::new);
        }
        if (container instanceof Row) {
            Row row = (Row) container;
            row.policy = p;
            row.setOrientation(p.kind == LayoutPolicy.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            row.setGravity(p.gravity());
            GradientDrawable gap = new GradientDrawable();
            int space = dp(p.arrangement.spacing);
            gap.setSize(space, space);
            row.setDividerDrawable(space > 0 ? gap : null);
            row.setShowDividers(space > 0 ? LinearLayout.SHOW_DIVIDER_MIDDLE : LinearLayout.SHOW_DIVIDER_NONE);
        }
        m.apply(this, view, parent);
        push(container);
        return container;
    }

    /** Emits a leaf view at the current place, reusing the one there when it has the same class. */
    public <V extends View> V emit(Class<V> type, Function<Context, V> make) {
        View old = index < parent.getChildCount() ? parent.getChildAt(index) : null;
        V view;
        if (old != null && old.getClass() == type) {
            view = type.cast(old);
        } else {
            view = make.apply(context);
            if (old != null) parent.removeViewAt(index);
            parent.addView(view, index);
        }
        index++;
        return view;
    }

    /** Emits a leaf view and applies the modifier to it. */
    public <V extends View> V leaf(Class<V> type, Function<Context, V> make, Object modifier) {
        ViewGroup at = parent;
        V view = emit(type, make);
        ModifierChain.of(modifier).apply(this, view, at);
        return view;
    }

    private void push(ViewGroup container) {
        views.push(parent);
        views.push(index);
        parent = container;
        index = 0;
    }

    private void pop() {
        trim(parent, index);
        if (parent instanceof Row && ((Row) parent).policy.arrangement.kind == Arrangement.SPACE_BETWEEN) {
            // Space between: all but the last child share the free space, so the last sits at the end.
            for (int i = 0; i < index - 1; i++) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) parent.getChildAt(i).getLayoutParams();
                if (lp.weight == 0) lp.weight = 1;
            }
        }
        index = (Integer) views.pop();
        parent = (ViewGroup) views.pop();
    }

    private static void trim(ViewGroup group, int count) {
        if (group.getChildCount() > count) group.removeViews(count, group.getChildCount() - count);
    }

    private static void cut(ArrayList<?> list, int size) {
        while (list.size() > size) forget(list.remove(list.size() - 1));
    }

    /** A dropped slot or group: any collector it started stops. */
    private static void forget(Object dropped) {
        if (dropped instanceof kotlinx.coroutines.Job) ((kotlinx.coroutines.Job) dropped).cancel((java.util.concurrent.CancellationException) null);
        if (dropped instanceof Group) {
            for (Object slot : ((Group) dropped).slots) forget(slot);
            for (Group child : ((Group) dropped).children) forget(child);
        }
    }

    // ---- widgets shared by the names the code uses ----

    public TextView text(String value, Object modifier, long color, long fontSize, Object weight, Object align, int maxLines,
            Object style) {
        TextStyle st = style instanceof TextStyle ? (TextStyle) style : ThemeTypography.DEFAULT.k;
        TextView view = leaf(TextView.class, TextView::new, modifier);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize >>> 32 == 1 ? Float.intBitsToFloat((int) fontSize) : st.size);
        view.setTextColor(argb(color != 0 ? color : ThemeColors.LIGHT.q));
        FontWeight w = weight instanceof FontWeight ? (FontWeight) weight : st.weight;
        // Only bold (600 and up) or regular, unlike Compose, which draws the exact weight.
        view.setTypeface(w.weight >= 600 ? android.graphics.Typeface.DEFAULT_BOLD : android.graphics.Typeface.DEFAULT);
        view.setGravity(align instanceof TextAlign && ((TextAlign) align).a == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        // Zero or less means no limit here, unlike Material Text, which rejects a line limit below
        // one.
        view.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        view.setMovementMethod(null);
        return view;
    }

    public IconView icon(Object icon, String description, Object modifier, long tint) {
        IconView view = leaf(IconView.class, IconView::new, ModifierChain.of(modifier).sizeDefault(24));
        view.set((ImageVector) icon, description, argb(tint != 0 ? tint : ThemeColors.LIGHT.s));
        return view;
    }

    /** A button: a clickable row that runs its content with a row scope; closed here. */
    public void button(Object onClick, Object modifier, long containerColor, Object shape, Object content) {
        ViewGroup row = node(LayoutPolicy.row(Arrangement.MIDDLE, Alignment.CENTER_VERTICALLY), modifier);
        row.setPadding(dp(24), dp(10), dp(24), dp(10));
        row.setBackground(ModifierChain.shape(this, containerColor != 0 ? containerColor : ThemeColors.LIGHT.c, ModifierChain.radius(shape)));
        clickable(row, onClick);
        call(content, LayoutScope.INSTANCE, this, 6);
        end(true);
    }

    /** A spacer: the size its modifier gives, nothing across the rest (a plain View would take all the room offered). */
    public void spacer(Object modifier) {
        ViewGroup.LayoutParams lp = leaf(View.class, View::new, modifier).getLayoutParams();
        if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) lp.width = 0;
        if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) lp.height = 0;
    }

    /** An inline modal sheet over the screen: a scrim that dismisses, the content in a column at the bottom. */
    public void sheet(Object onDismiss, Object content) {
        ViewGroup scrim = node(LayoutPolicy.box(Alignment.BOTTOM), ModifierChain.EMPTY.fillMaxSize());
        scrim.setBackgroundColor(0x66000000);
        clickable(scrim, onDismiss);
        ViewGroup body = node(LayoutPolicy.column(Arrangement.TOP, Alignment.START), ModifierChain.EMPTY.fillMaxWidth());
        body.setBackground(ModifierChain.shape(this, ThemeColors.LIGHT.surface, 28));
        body.setPadding(0, dp(12), 0, dp(24));
        body.setClickable(true);
        call(content, LayoutScope.INSTANCE, this, 6);
        end(true);
        end(true);
        onBack(onDismiss);
    }

    /** An inline AlertDialog over the screen: a scrim that dismisses, a card with the title, the text and the two buttons. */
    public void dialog(Object onDismiss, Object title, Object text, Object dismissButton, Object confirmButton) {
        ViewGroup scrim = node(LayoutPolicy.box(Alignment.CENTER), ModifierChain.EMPTY.fillMaxSize().padding(24, 24, 24, 24));
        scrim.setBackgroundColor(0x66000000);
        clickable(scrim, onDismiss);
        ViewGroup card = node(LayoutPolicy.column(StandardArrangements.z0(16), Alignment.START), ModifierChain.EMPTY.fillMaxWidth().padding(24, 24, 24, 24));
        card.setBackground(ModifierChain.shape(this, ThemeColors.LIGHT.surface, 28));
        card.setClickable(true);
        call(title, null, this, 0);
        call(text, null, this, 0);
        node(LayoutPolicy.row(StandardArrangements.f, Alignment.CENTER_VERTICALLY), ModifierChain.EMPTY.fillMaxWidth());
        call(dismissButton, LayoutScope.INSTANCE, this, 0);
        call(confirmButton, LayoutScope.INSTANCE, this, 0);
        end(true);
        end(true);
        end(true);
        onBack(onDismiss);
    }

    /** A Switch showing checked; a tap hands the other state to onCheckedChange (none: the switch only shows). */
    public void toggle(boolean checked, Object onCheckedChange, Object modifier) {
        android.widget.Switch view = leaf(android.widget.Switch.class, android.widget.Switch::new, modifier);
        view.setChecked(checked);
        clickable(view, onCheckedChange == null ? null : (Function0) () -> run(onCheckedChange, !checked));
    }

    public String string(int id, Object... args) {
        return args.length == 0 ? context.getString(id) : context.getString(id, args);
    }

    public void clickable(View view, Object onClick) {
        view.setOnClickListener(onClick == null ? null : v -> run(onClick, null));
        view.setClickable(onClick != null);
    }

    public int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A packed colour (ARGB in the high 32 bits) as an Android colour. */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    /** Calls a composable lambda under whichever interface it implements. */
    public static Object call(Object f, Object receiver, Object composer, int changed) {
        Integer bits = changed;
        if (f instanceof Function3) return ((Function3) f).invoke(receiver, composer, bits);
        if (f instanceof Function2) return ((Function2) f).invoke(composer, bits);
        return null;
    }

    /** Runs a click or select handler under whichever interface it implements. */
    public static Object run(Object f, Object argument) {
        if (f instanceof Function0) return ((Function0) f).invoke();
        return ((Function1) f).invoke(argument);
    }

    /** Row and column nodes. */
    public static final class Row extends LinearLayout {
        LayoutPolicy policy;

        public Row(Context context) {
            super(context);
        }
    }

    /** Box nodes: children placed by the box's alignment. */
    public static final class Box extends FrameLayout {
        int gravity;

        public Box(Context context) {
            super(context);
        }
    }

    /** A column with a scroll modifier: children go into the inner column. */
    public static final class Scroll extends ScrollView {
        final Row inner;
        Object state;

        public Scroll(Context context) {
            super(context);
            inner = new Row(context);
            // Padding after the scroll modifier pads the scrolled content: it is not a clip.
            setClipToPadding(false);
            addView(inner, new FrameLayout.LayoutParams(-1, -2));
        }
    }
}
