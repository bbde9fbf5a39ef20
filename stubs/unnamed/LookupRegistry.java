package unnamed;

/** The single registry object DnsResolver.createLookup touches before making a task. */
public final class LookupRegistry {
    public static final LookupRegistry INSTANCE = new LookupRegistry();

    private LookupRegistry() {
    }
}
