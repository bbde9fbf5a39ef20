package unnamed;

/** Stand-in for kotlin.collections helpers under another name the first commit uses; the same as ListUtils. */
public class CollectionUtils extends ListUtils {
}
