package unnamed;

/** A host name to look up, as DnsResolver.createLookup takes it. */
public final class DnsRequest {
    public final String host;

    public DnsRequest(String host) {
        this.host = host;
    }
}
