/*
 * Composes the target-language picker. The query lives in composer state, and every composition
 * rebuilds a CustomSearchSection from it, which the lazy column draws as popular, all or matching
 * languages plus a footer. Every choice, whether from a row, the typed-language row or the dialog,
 * goes through choose, which sends the language to the view model and returns to the translator
 * screen. The editing flag, handed to the footer, opens a dialog that edits the same query state
 * and saves its trimmed text.
 */
package unnamed;

import com.drarezo.gugugaga.R;
import com.github.pemistahl.lingua.api.Language;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The target-language picker: a search field over the popular and all languages, a typed language no item matches, and the
 * custom value in the footer's dialog. The choice is saved as the target language and the translator screen shows it.
 */
public final class LanguagePickerScreen implements Function2 {
    static final List<String> POPULAR = Arrays.asList("English", "Vietnamese", "Japanese", "Korean", "Chinese", "Spanish", "French", "German");
    /** The languages the detector knows, by name. */
    static final List<String> ALL = new ArrayList<>();

    static {
        for (Language language : Language.values()) {
            // Names come from the enum constants: underscores become spaces and only the first
            // letter is capitalised, so a constant named AB_CD would become "Ab cd".
            String name = language.name().replace('_', ' ').toLowerCase(Locale.ROOT);
            // UNKNOWN is left out, so every listed name is a language the library can report.
            if (language != Language.UNKNOWN) ALL.add(Character.toUpperCase(name.charAt(0)) + name.substring(1));
        }
    }

    private final SettingsViewModel viewModel;
    private final MutableState screen;

    public LanguagePickerScreen(SettingsViewModel viewModel, MutableState screen) {
        this.viewModel = viewModel;
        this.screen = screen;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        StateValue query = composer.state("");
        StateValue editing = composer.state(false);
        // The query is trimmed once per composition, so a query of spaces alone counts as no
        // search.
        String typed = ((String) query.getValue()).trim();
        Function1 choose = language -> {
            // A new dispatcher is built on each choice, with kind 7 and the onTargetLanguageChange
            // name.
            ScreenParts.action(viewModel, 7, "onTargetLanguageChange").invoke(language);
            screen.setValue(0);
            return null;
        };
        ScreenParts.open(composer, false);
        ScreenParts.topBar(composer, screen, new ComposeSwitchLambda((byte) 29), null);
        ScreenParts.field(composer, (String) query.getValue(), text -> {
            query.setValue(text);
            return null;
        }, (Function2) (c, ch) -> composer.text(composer.string(R.string.label_search_language), null, 0L, 0L, null, null, 1, ThemeTypography.DEFAULT.n),
                null, null);
        CustomSearchSection section = new CustomSearchSection();
        // With an empty trimmed query, searchItems stays empty and the section shows the full
        // lists.
        section.isSearching = !typed.isEmpty();
        section.searchItems = new ArrayList();
        // The search list is read only while searching.
        String needle = typed.toLowerCase(Locale.ROOT);
        if (section.isSearching) {
            for (String language : ALL) {
                // Matching is a case-insensitive substring test in the root locale; for example,
                // "pan" matches both Japanese and Spanish.
                if (language.toLowerCase(Locale.ROOT).contains(needle)) section.searchItems.add(language);
            }
        }
        section.popularItems = POPULAR;
        section.allItems = ALL;
        section.queryState = query;
        section.onItemClick = choose;
        // queryKey carries the trimmed text into the section.
        section.queryKey = typed;
        section.footerItems = ALL;
        // The footer gets the editing flag, which is what lets it open the dialog below.
        section.footerSubtitle = editing;
        ListBuilderScope.column(new WeightElement(1, true).fillMaxWidth(), section, composer);
        // This closes the root column; the dialog below is then composed over it inside the root
        // box.
        composer.end(true);
        if (Boolean.TRUE.equals(editing.getValue())) {
            // The footer's dialog: the typed text, edited, becomes the language.
            ScreenParts.dialog(composer, editing, (Function2) (c, ch) -> Composer.call(new SettingsContentLambda((byte) 8), null, c, 0), (Function2) (c, ch) -> {
                ScreenParts.field(composer, (String) query.getValue(), text -> {
                    query.setValue(text);
                    return null;
                }, new ComposeSwitchLambda((byte) 29), null, null);
                return null;
            }, R.string.btn_save, () -> {
                // Save reads the query at the moment of the click and ignores a blank value, so
                // saving a blank value only closes the dialog.
                String language = ((String) query.getValue()).trim();
                if (!language.isEmpty()) choose.invoke(language);
            });
        }
        // This closes the root box opened by ScreenParts.open.
        composer.end(true);
        return kotlin.Unit.INSTANCE;
    }
}
