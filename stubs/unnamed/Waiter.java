package unnamed;

/** Stands in for kotlinx.coroutines' Waiter: a suspended sender or receiver parked in a channel cell. */
public interface Waiter {
}
