package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the lazy list (LazyColumn and its LazyListScope): every item runs at once in a scrolling column, each in a group under its key, with the layout scope as its item scope. */
public final class ListBuilderScope {
    private final Composer composer;

    private ListBuilderScope(Composer composer) {
        this.composer = composer;
    }

    /** LazyColumn(modifier) { content } */
    public static void column(Object modifier, Function1 content, Composer composer) {
        composer.node(LayoutPolicy.column(Arrangement.TOP, Alignment.START), ComposeHelpers.scrollable(modifier, ComposeHelpers.rememberScroll(composer), true));
        content.invoke(new ListBuilderScope(composer));
        composer.end(true);
    }

    public void item(Object key, Object contentType, LambdaContent content) {
        composer.startGroup(key.hashCode());
        content.invoke(LayoutScope.INSTANCE, composer, 6);
        composer.endGroup();
    }

    public void items(int count, Function1 key, Function1 contentType, LambdaContent content) {
        for (int i = 0; i < count; i++) {
            // A null key function fails here; LazyListScope.items accepts null and then keys each
            // item by its position.
            composer.startGroup(key.invoke(i).hashCode());
            content.invoke(LayoutScope.INSTANCE, i, composer, 0);
            composer.endGroup();
        }
    }
}
