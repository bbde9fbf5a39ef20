package unnamed;

import java.util.concurrent.TimeUnit;
import okhttp3.internal._UtilJvmKt;

/** Stand-in for OkHttp's timeout check under the name the app uses: seconds to checked milliseconds. */
public final class DurationChecks {
    private DurationChecks() {
    }

    public static int toMillis(long seconds) {
        return _UtilJvmKt.checkDuration("timeout", seconds, TimeUnit.SECONDS);
    }
}
