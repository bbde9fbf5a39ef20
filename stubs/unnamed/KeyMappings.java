package unnamed;

import android.view.KeyEvent;

/** Stand-in for Compose foundation's key mappings and key/offset helpers under the name the code uses. */
public final class KeyMappings {
    /** The common mapping, with no fallback. */
    public static final KeyEventHandler DEFAULT = new InstallerKeyMapper((byte) 7);

    private KeyMappings() {
    }
}

final class KeyUtils {
    static boolean keysEqual(long key, long other) {
        return key == other;
    }
}

final class CoreUtils {
    /** The pressed modifiers: alt 1, ctrl 2, meta 4, shift 8. */
    static int modifierMask(KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0) | (event.isShiftPressed() ? 8 : 0);
    }

    static float getDistance(long offset) {
        return (float) Math.hypot(PackedFloats.x(offset), PackedFloats.y(offset));
    }

    static long minus(long offset, long other) {
        return PackedFloats.pack(PackedFloats.x(offset) - PackedFloats.x(other), PackedFloats.y(offset) - PackedFloats.y(other));
    }
}
