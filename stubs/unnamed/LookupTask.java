package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** A named thread that looks up its request's host with its resolver, keeps the addresses and ends DONE. */
public final class LookupTask extends Thread {
    public DnsResolver resolver;
    public DnsRequest request;
    public AtomicReference<LookupState> state;
    public volatile List addresses;

    public LookupTask(String name, boolean daemon) {
        super(name);
        setDaemon(daemon);
    }

    @Override
    public void run() {
        addresses = resolver.lookup(request.host);
        state.set(LookupState.DONE);
    }
}
