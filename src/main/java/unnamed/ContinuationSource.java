/*
 * Presents an HTTP/2 header block that is split over several frames as one okio Source, reading
 * CONTINUATION frames from the shared BufferedSource as needed. read returns the bytes left in the
 * current frame; once that count reaches zero it skips the padding and, unless flag 4
 * (END_HEADERS) is set, parses the next 9-byte frame header into bytesRemaining, flags and
 * streamId. read starts from whatever values the public fields hold, and close leaves the
 * underlying source open.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import okhttp3.internal.http2.Http2;
import okhttp3.internal.http2.Http2Reader;
import okio.Buffer;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

public final class ContinuationSource implements Source {
    public BufferedSource source;
    public int flags;
    public int streamId;
    public int bytesRemaining;
    public int padding;

    @Override
    public final Timeout timeout() {
        return source.timeout();
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            int previousStreamId;
            int readInt;
            do {
                int remaining = this.bytesRemaining;
                if (remaining != 0) {
                    // Capped at 8192 and at what is left in the frame, so the next frame's header
                    // bytes are never copied into sink.
                    long bytesRead = source.read(sink, Math.min(8192L, remaining));
                    if (bytesRead != -1L) {
                        this.bytesRemaining -= (int) bytesRead;
                        return bytesRead;
                    }
                    return -1L;
                }
                // Padding is skipped only after the frame's payload is used up, then zeroed so it
                // is not skipped a second time.
                this.source.skip(this.padding);
                this.padding = 0;
                if ((this.flags & 4) != 0) {
                    return -1L;
                }
                previousStreamId = this.streamId;
                int length = this.bytesRemaining = ByteReading.readMedium(source);
                int type = this.source.readByte() & 255;
                this.flags = this.source.readByte() & 255;
                Logger logger = Http2Reader.Companion.getLogger();
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine(Http2.INSTANCE.frameLog(true, this.streamId, length, type, this.flags));
                }
                // Masking drops the reserved top bit and keeps the 31-bit stream id.
                readInt = this.source.readInt() & Integer.MAX_VALUE;
                this.streamId = readInt;
                if (type != 9) {
                    throw new IOException(type + " != TYPE_CONTINUATION");
                }
            } while (readInt == previousStreamId);
            Checks.fail("TYPE_CONTINUATION streamId changed");
            return 0L;
        } catch (Throwable thrown) {
            // Rethrows the exception unchanged, so an IOException escapes read without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
