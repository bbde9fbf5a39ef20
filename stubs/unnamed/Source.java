package unnamed;

import java.io.IOException;

/** Stands in for okio.Source under the name the first commit uses; each one is also an okio.Source. */
public interface Source extends okio.Source {
    long read(Buffer sink, long byteCount) throws IOException;

    @Override
    Timeout timeout();

    @Override
    default long read(okio.Buffer sink, long byteCount) throws IOException {
        return read(new Buffer(sink), byteCount);
    }
}
