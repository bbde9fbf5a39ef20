package unnamed;

import okhttp3.internal.http2.Http2;

/** Stands in for OkHttp's Http2.frameLog; hands on to it. */
public final class Http2Frames {
    private Http2Frames() {
    }

    public static String frameLog(boolean inbound, int streamId, int length, int type, int flags) {
        return Http2.INSTANCE.frameLog(inbound, streamId, length, type, flags);
    }
}
