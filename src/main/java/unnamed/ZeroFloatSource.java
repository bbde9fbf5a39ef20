/*
 * FloatSupplier that returns 0 for every kind; no case gives any other value.
 */
package unnamed;

public final class ZeroFloatSource implements FloatSupplier {

    public final byte kind;

    public ZeroFloatSource(byte kind) {
        this.kind = kind;
    }

    @Override
    public final float invoke() {
        switch (this.kind) {
            case 0:
                return 0.0F;
            default:
                return 0.0F;
        }
    }
}
