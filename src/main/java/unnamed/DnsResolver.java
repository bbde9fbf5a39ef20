/*
 * Resolves host names to lists and exposes a shared default resolver. createLookup wraps this
 * resolver and a request into a LookupTask named after the request's host followed by " dns",
 * starting with an atomic state of INITIAL.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public interface DnsResolver {

    DefaultDns DEFAULT_DNS = new DefaultDns();

    List lookup(String hostname);

    default LookupTask createLookup(DnsRequest dh) {
        LookupRegistry.INSTANCE.getClass();
        String name = Concat.build(new StringBuilder(), dh.host, " dns");
        LookupTask dnsThread = new LookupTask(name, false);
        dnsThread.resolver = this;
        dnsThread.request = dh;
        LookupState initialState = LookupState.INITIAL;
        dnsThread.state = new AtomicReference<>(initialState);
        // Makes the task's field stores visible before the task is handed to another thread.
        VarHandle.storeStoreFence();
        return dnsThread;
    }

}
