/*
 * An immutable holder of a translation's text, nuance and key terms; the terms list is kept as
 * given and returned as is, so callers share one list.
 */
package unnamed;

import java.util.List;

/** A translation as the result card shows it: the translation, its nuance and its key terms. */
public final class ShownTranslation {
    public final String translation;
    public final String nuance;
    private final List terms;

    public ShownTranslation(String translation, String nuance, List terms) {
        this.translation = translation;
        this.nuance = nuance;
        this.terms = terms;
    }

    public List terms() {
        return terms;
    }
}
