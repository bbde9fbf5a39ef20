package unnamed;

import java.util.logging.Logger;
import okhttp3.internal.http2.Http2;

/** Stands in for the HTTP/2 frame logger of OkHttp's reader: OkHttp's own Http2 logger. */
public final class Http2Logging {
    public static final Logger logger = Logger.getLogger(Http2.class.getName());

    private Http2Logging() {
    }
}
