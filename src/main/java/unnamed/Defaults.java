/*
 * Holds one shared IntHolder built with value 0.
 */
package unnamed;

public abstract class Defaults {
    public static final IntHolder DEFAULT = new IntHolder(0);
}
