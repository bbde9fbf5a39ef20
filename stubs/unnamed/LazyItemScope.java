package unnamed;

/** Stand-in for a layout scope (receiver of content) under a name the code uses; LayoutScope implements it. */
public interface LazyItemScope {
}
