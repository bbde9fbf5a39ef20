package unnamed;

/** Stand-in for the composer under another of its names: the class a composition runs with. */
public class UiComposer extends qt0 {
    public long compoundKey;

    UiComposer(android.content.Context context, Object content) {
        super(context, content);
    }
}
