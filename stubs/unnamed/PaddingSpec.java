package unnamed;

/** Stands in for the Markdown renderer's PaddingSpec of an alert. */
public final class PaddingSpec {
}
