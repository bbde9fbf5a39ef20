package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's Color as a boxed value: packed, ARGB in the high 32 bits. */
public final class ColorValue {
    public final long packed;

    private ColorValue(long packed) {
        this.packed = packed;
    }

    public static ColorValue box(long packed) {
        return new ColorValue(packed);
    }

    public static float alphaOf(long packed) {
        return (packed >>> 56) / 255f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}

/** Stand-in for where a node reads a background style from. */
final class PrimaryStyleSource {
    final StyleHolder holder = new StyleHolder();
}

/** Stand-in for the style source used when the primary one has none. */
final class FallbackStyleSource {
    final StyleHolder holder = new StyleHolder();
}

final class StyleHolder {
    BackgroundStyle style;
}

/** Stand-in for a background style: whether it fills the parent's bounds, and its colour. */
final class BackgroundStyle {
    boolean enabled;
    long color;
}

/** Stand-in for the colour state of an animated background: last drawn and target colours (16 is unspecified), the mode and a tracker of a running change. */
final class ColorState {
    static final long UNSPECIFIED = 16L;
    long lastColor = UNSPECIFIED;
    long targetColor = UNSPECIFIED;
    boolean active;
    MutationMode mode = MutationMode.Idle;
    final ColorTracker tracker = new ColorTracker();
    final StateRef pendingColor = new StateRef();

    boolean hasLastColor() {
        return lastColor != UNSPECIFIED;
    }

    boolean isActive() {
        return active;
    }

    MutationMode getMode() {
        return mode;
    }
}

enum MutationMode { Idle, Mutating, MutatingCatchingUp }

/** Stand-in for a tracker of a running change: whether it runs and its current value. */
final class ColorTracker {
    boolean running;
    Object currentValue;

    boolean isRunning() {
        return running;
    }
}

/** Stand-in for Compose's State holding an optional value. */
final class StateRef {
    Object value = new OptionalValue(null);

    Object getValue() {
        return value;
    }
}

/** Stand-in for an optional value. */
final class OptionalValue {
    private final Object value;

    OptionalValue(Object value) {
        this.value = value;
    }

    boolean isPresent() {
        return value != null;
    }

    Object get() {
        return value;
    }
}

/** Stand-in for Compose's animateColorAsState as a node calls it: with no frames here, the value goes to the target at once and the listener is told. */
final class ColorAnimator {
    AnimatedValue animate(Function0 target, ColorValue initial, Object spec, Function1 finished) {
        Object value = target.invoke();
        if (finished != null) finished.invoke(value);
        AnimatedValue animated = new AnimatedValue();
        animated.value = value;
        return animated;
    }
}

