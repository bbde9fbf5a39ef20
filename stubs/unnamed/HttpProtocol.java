package unnamed;

import java.io.EOFException;
import okhttp3.Protocol;
import okio.Buffer;

/** Stand-in for OkHttp's Protocol under the name the first commit uses; hands on to okhttp3.Protocol. */
public enum HttpProtocol {
    HTTP_1_0(Protocol.HTTP_1_0), HTTP_1_1(Protocol.HTTP_1_1), H2_PRIOR_KNOWLEDGE(Protocol.H2_PRIOR_KNOWLEDGE), HTTP_2(Protocol.HTTP_2);

    public final String protocolName;

    HttpProtocol(Protocol protocol) {
        this.protocolName = protocol.toString();
    }
}

/** Stand-in for okio's Buffer with its size as a field; hands on to okio.Buffer. */
final class DataBuffer {
    private final Buffer buffer = new Buffer();
    long size;

    void writeByte(int b) {
        size = buffer.writeByte(b).size();
    }

    void writeUtf8(String s) {
        size = buffer.writeUtf8(s).size();
    }

    byte[] readByteArray(long count) throws EOFException {
        byte[] bytes = buffer.readByteArray(count);
        size = buffer.size();
        return bytes;
    }
}
