package unnamed;

import java.util.List;

/** A translation as the result card shows it: the translation (d), its nuance (e) and its key terms (a()). */
public final class um3 {
    public final String d;
    public final String e;
    private final List terms;

    public um3(String d, String e, List terms) {
        this.d = d;
        this.e = e;
        this.terms = terms;
    }

    public List a() {
        return terms;
    }
}
