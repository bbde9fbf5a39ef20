package unnamed;

import java.io.IOException;
import okio.Okio;

/** Stands in for okio's buffered source: reads its source through okio's buffering. */
public final class BufferedSource {
    public final Source source;
    private final okio.BufferedSource in;

    public BufferedSource(Source source) {
        this.source = source;
        this.in = Okio.buffer(source);
    }

    public long read(Buffer sink, long byteCount) throws IOException {
        return in.read(sink.okio, byteCount);
    }

    public void skip(long byteCount) throws IOException {
        in.skip(byteCount);
    }

    public byte readByte() throws IOException {
        return in.readByte();
    }

    public int readInt() throws IOException {
        return in.readInt();
    }
}
