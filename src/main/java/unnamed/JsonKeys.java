/*
 * The keys sit in a List.of list, which cannot be modified, so the order in which they are tried
 * stays fixed.
 */
package unnamed;

import java.util.List;

/** Where a model's JSON reply may put the translation, in the order they are tried. */
public final class JsonKeys {
    public static final List<String> CANDIDATE_KEYS = List.of("translatedText", "translation", "translated_text", "text");

    private JsonKeys() {
    }
}
