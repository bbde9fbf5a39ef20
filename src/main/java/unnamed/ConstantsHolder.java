/*
 * Holds one static SharedValue, built once at class load from a Factory.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final SharedValue sharedFactory;

    static {
        Factory factory = new Factory((byte) 13);
        sharedFactory = new SharedValue(factory);
    }
}
