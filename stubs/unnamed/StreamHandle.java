package unnamed;

/** A handle of a stream, as Seekable is one. */
public interface StreamHandle {
}
