package unnamed;

/** A source of defaults, as DefaultsProvider is one. */
public interface DefaultsSource {
}
