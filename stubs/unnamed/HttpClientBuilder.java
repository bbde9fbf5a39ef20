package unnamed;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

/** Stand-in for OkHttp's OkHttpClient.Builder under the name the app uses; builds a real OkHttpClient. */
public final class HttpClientBuilder {
    public int connectTimeoutMillis = 10_000;
    public int readTimeoutMillis = 10_000;
    public int writeTimeoutMillis = 10_000;

    public OkHttpClient build() {
        return new OkHttpClient.Builder()
                .connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS)
                .build();
    }
}
