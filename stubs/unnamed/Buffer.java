package unnamed;

/** Stands in for okio.Buffer under the name the first commit uses; hands on to okio's Buffer. */
public final class Buffer {
    public final okio.Buffer okio;

    public Buffer(okio.Buffer okio) {
        this.okio = okio;
    }
}
