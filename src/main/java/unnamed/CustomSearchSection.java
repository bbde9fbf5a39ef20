/*
 * Fills a lazy list scope with the rows of a search screen. While searching, it may first add a
 * custom-option row built from the live query, then one row per search result. Otherwise it adds a
 * popular section and an all section, each with its own header and only when its list is
 * non-empty. A footer row is always added last. Each content object is filled with the captured
 * lists, callbacks and state, fenced, and then handed to the scope. Single rows get fixed key and
 * type strings, and item runs get key and type providers.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class CustomSearchSection implements Function1<Object, Object> {

    /**
     * Chooses between the search layout and the popular/all layout; the footer is added either
     * way.
     */
    public boolean isSearching;

    public List searchItems;

    public List popularItems;

    public List allItems;

    /**
     * Its value is read as a String and trimmed before matching, and the same state object feeds
     * both the custom option and the footer.
     */
    public MutableValue queryState;

    /**
     * Shared click callback handed to the custom option and to every item run.
     */
    public Function1 onItemClick;

    public String queryKey;

    public List footerItems;

    public MutableValue footerTitle;

    public MutableValue footerSubtitle;

    public MutableValue footerAction;

    @Override
    public final Object invoke(Object receiver) {
        boolean isSearching = this.isSearching;
        List searchItems = this.searchItems;
        List popularItems = this.popularItems;
        List allItems = this.allItems;
        ReadableState query = this.queryState;
        Function1 onItemClick = this.onItemClick;
        String queryKey = this.queryKey;
        List footerItems = this.footerItems;
        MutableValue footerTitle = this.footerTitle;
        MutableValue footerSubtitle = this.footerSubtitle;
        MutableValue footerAction = this.footerAction;
        ListBuilderScope scope = (ListBuilderScope) receiver;

        // The custom option is added unless some search item matches the trimmed query. An empty
        // list skips the scan and adds it, and a full scan without a match breaks out of noMatch
        // and adds it.
        customOption:
        {
            if (isSearching) {
                noMatch:
                {
                    if (searchItems == null || !searchItems.isEmpty()) {
                        Iterator iterator = searchItems.iterator();
                        // The query is read and trimmed again for each item compared.
                        do {
                            if (!iterator.hasNext()) {
                                break noMatch;
                            }
                        } while (!StringMatching.matches((String) iterator.next(), TextHelpers.trim((String) query.getValue()).toString(), true));
                        // an existing item already equals the typed query
                        break customOption;
                    }
                }

                SearchContent searchContent = new SearchContent((byte) 3);
                searchContent.action = onItemClick;
                searchContent.value = query;
                // The fence orders the field writes before the content object is passed on, so a
                // reader that gets the reference also sees the fields; each later fence serves the
                // same purpose.
                VarHandle.storeStoreFence();
                scope.item("custom_search_option", "custom_search", new LambdaContent(1342622548, true, searchContent));
            }
        }

        if (!isSearching) {
            // The popular run is preceded by a header row and uses its own key and type selectors,
            // separate from those of the all section.
            if (!popularItems.isEmpty()) {
                scope.item("header_popular", "header", Templates.popularHeader);
                KeySelector keySelector = new KeySelector((byte) 17);
                KeySelector typeSelector = new KeySelector((byte) 18);
                int size = popularItems.size();
                ItemProvider itemProvider1 = new ItemProvider((byte) 7);
                itemProvider1.selector = keySelector;
                itemProvider1.source = popularItems;
                VarHandle.storeStoreFence();
                ItemProvider itemProvider2 = new ItemProvider((byte) 8);
                itemProvider2.selector = typeSelector;
                itemProvider2.source = popularItems;
                VarHandle.storeStoreFence();
                ListItemContent listItem = new ListItemContent((byte) 0);
                listItem.items = popularItems;
                listItem.queryKey = queryKey;
                listItem.onClick = onItemClick;
                VarHandle.storeStoreFence();

                // The row count, both providers and the content all read popularItems.
                scope.items(size, itemProvider1, itemProvider2, new LambdaContent(802480018, true, listItem));
            }

            if (!allItems.isEmpty()) {
                // The all section gets a divider row before its header, even when the popular
                // section was skipped.
                scope.item("divider_all", "divider", Templates.dividerAll);
                scope.item("header_all", "header", Templates.headerAll);
                KeySelector keySelector = new KeySelector((byte) 19);
                KeySelector typeSelector = new KeySelector((byte) 20);
                int size = allItems.size();
                ItemProvider itemProvider3 = new ItemProvider((byte) 9);
                itemProvider3.selector = keySelector;
                itemProvider3.source = allItems;
                VarHandle.storeStoreFence();
                ItemProvider itemProvider4 = new ItemProvider((byte) 10);
                itemProvider4.selector = typeSelector;
                itemProvider4.source = allItems;
                VarHandle.storeStoreFence();
                ListItemContent listItem1 = new ListItemContent((byte) 1);
                listItem1.items = allItems;
                listItem1.queryKey = queryKey;
                listItem1.onClick = onItemClick;
                VarHandle.storeStoreFence();

                scope.items(size, itemProvider3, itemProvider4, new LambdaContent(802480018, true, listItem1));
            }
        } else {
            // Search results use the same items call, but a WrapperContent over the list takes the
            // first provider slot and only a type selector is built.
            KeySelector typeSelector = new KeySelector((byte) 22);
            int size = searchItems.size();
            WrapperContent wrapper = new WrapperContent((byte) 1);
            wrapper.items = searchItems;
            VarHandle.storeStoreFence();
            ItemProvider itemProvider5 = new ItemProvider((byte) 11);
            itemProvider5.selector = typeSelector;
            itemProvider5.source = searchItems;
            VarHandle.storeStoreFence();
            ListItemContent listItem2 = new ListItemContent((byte) 2);
            listItem2.items = searchItems;
            listItem2.queryKey = queryKey;
            listItem2.onClick = onItemClick;
            VarHandle.storeStoreFence();

            scope.items(size, wrapper, itemProvider5, new LambdaContent(802480018, true, listItem2));
        }

        // Built after either branch, so the footer is the last row in both layouts.
        TranslationCard footer = new TranslationCard((byte) 1);
        footer.result = footerItems;
        footer.text = queryKey;
        footer.onListen = footerTitle;
        footer.context = footerSubtitle;
        footer.onCopy = query;
        footer.onShare = footerAction;
        VarHandle.storeStoreFence();

        // Fixed key and content type strings identify this single row.
        scope.item("footer_custom", "footer", new LambdaContent(-1840811079, true, footer));

        return kotlin.Unit.INSTANCE;
    }
}
