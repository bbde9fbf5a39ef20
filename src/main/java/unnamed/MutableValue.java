/*
 * A readable state that can also be assigned through setValue.
 */
package unnamed;

public interface MutableValue extends ReadableState {
    void setValue(Object obj);
}
