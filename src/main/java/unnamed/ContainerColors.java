/*
 * Shares one SelectionColors that pairs a fixed color with that color at 40% alpha.
 */
package unnamed;

abstract public class ContainerColors {
    public static final SelectionColors containerColor = new SelectionColors(-53331863044882432L, ColorUtils.copyAlpha(0.4f, -53331863044882432L));
}
