package unnamed;

import java.io.IOException;
import okio.BufferedSource;

/** Stands in for OkHttp's readMedium: a big-endian 24-bit length. */
public final class ByteReading {
    private ByteReading() {
    }

    public static int readMedium(BufferedSource source) throws IOException {
        return (source.readByte() & 255) << 16 | (source.readByte() & 255) << 8 | source.readByte() & 255;
    }
}
