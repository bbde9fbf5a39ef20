package unnamed;

import java.util.List;

/** The custom-value row under the picker list (tag 2): opens the custom value editor with the typed text. */
public final class ja implements or0 {
    public final byte tag;
    public String l;
    public List m;
    public py1 n;
    public py1 o;
    public py1 p;
    public py1 q;

    public ja(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        p.setValue(l);
        o.setValue(true);
        return kotlin.Unit.INSTANCE;
    }
}
