/*
 * Records a modifier under a key with a context and flags, and clears the entry for a key.
 */
package unnamed;

public interface Collector {
   void collect(Object key, ItemModifier modifier, ComposeContext context, int flags);

   void clear(Object key);
}
