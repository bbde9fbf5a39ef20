package unnamed;

/** Stand-in for kotlin.collections helpers under another name; the same as ListUtils. */
public class CollectionUtils extends ListUtils {
}
