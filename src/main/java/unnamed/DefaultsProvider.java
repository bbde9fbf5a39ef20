/*
 * Interface whose only addition is a constant defaults field bound to Empty.INSTANCE.
 */
package unnamed;

public interface DefaultsProvider extends DefaultsSource {
    Empty defaults = Empty.INSTANCE;
}
