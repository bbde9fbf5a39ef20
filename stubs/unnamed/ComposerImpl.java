package unnamed;

/** Stand-in for the composer under its obfuscated name; the work is in Composer. */
public class ComposerImpl extends Composer {
    public boolean T = true;
    public long U;

    protected ComposerImpl(android.content.Context context, Object content) {
        super(context, content);
    }

    public boolean N(int changedBit, boolean dirty) {
        return shouldExecute(changedBit, dirty);
    }

    public void Q() {
        skipToGroupEnd();
    }

    public Object K() {
        return rememberedValue();
    }

    public void f0(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public void W(int key) {
        startGroup(key);
    }

    public void Z() {
        startNode();
    }

    public void k(Object factory) {
        createNode(factory);
    }

    public void i0() {
        useNode();
    }

    public void p(boolean node) {
        end(node);
    }

    public Object j(ProvidableCompositionLocal key) {
        return consume(key);
    }

    public CompositionLocalMap l() {
        return null;
    }
}
