/*
 * Mutable holder on top of MathUtils for a delay in milliseconds, an owner and a readiness flag.
 */
package unnamed;

public final class DelayedNode extends MathUtils {

    public long delayMillis;

    public NodeOwner owner;

    public boolean isReady;
}
