package unnamed;

/** Stands in for kotlin.coroutines.Continuation under the name the first commit uses; it is one. */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
