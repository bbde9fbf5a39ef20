package unnamed;

/** Stands in for the Markdown renderer's BarPaddingSpec of an alert. */
public final class BarPaddingSpec {
}
