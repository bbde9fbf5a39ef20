package unnamed;

/** Stands in for kotlinx.coroutines' waiter parked together with a buffer expansion. */
public interface WaiterWithExpansion {
}
