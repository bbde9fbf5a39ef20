/*
 * Mutable box for one HeldHandler reference, null until assigned.
 */
package unnamed;

public final class HandlerHolder {
    public HeldHandler handler;
}
