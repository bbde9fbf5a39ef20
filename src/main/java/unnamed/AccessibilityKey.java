/*
 * Holds a label for an accessibility key, an Operation used as its defaults and a mutable enabled
 * flag; the constructors chain so each one ends up setting label and defaults.
 */
package unnamed;

public final class AccessibilityKey {
    public final String label;
    public final Operation defaults;

    public boolean enabled;

    public AccessibilityKey(String label) {
        // Without an explicit Operation, defaults becomes a SelectorOperation built from byte 18,
        // and enabled stays false.
        this(label, new SelectorOperation((byte) 18));
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + label;
    }

    public AccessibilityKey(String label, Operation defaults) {
        this.label = label;
        this.defaults = defaults;
    }

    public AccessibilityKey(String label, int flags) {
        this(label);
        enabled = true;
    }

    public AccessibilityKey(String label, boolean enabled, Operation defaults) {
        this(label, defaults);
        this.enabled = enabled;
    }
}
