package unnamed;

/** Stand-in for the composer under the name the result card uses; the work is in Composer. */
public class ComposerImpl extends Composer {
    protected ComposerImpl(android.content.Context context, Object content) {
        super(context, content);
    }
}
