package unnamed;

import java.net.UnknownHostException;
import java.util.List;
import okhttp3.Dns;

/** Stands in for OkHttp's system DNS; hands on to Dns.SYSTEM. */
public final class DefaultDns implements DnsResolver {
    @Override
    public List lookup(String hostname) {
        try {
            return Dns.SYSTEM.lookup(hostname);
        } catch (UnknownHostException e) {
            // Unlike Dns.SYSTEM, an unknown host ends as IllegalArgumentException here, not
            // UnknownHostException.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
