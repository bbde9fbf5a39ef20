/*
 * Tests two networking pieces. ContinuationSource is given a stream left partway through a header
 * frame; it reads that frame's remaining bytes and then the payload of CONTINUATION frames on the
 * same stream, ending at END_HEADERS. DnsResolver.DEFAULT_DNS resolves names both directly and
 * through a named task, which is started and joined and then checked for its state and addresses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import okio.Okio;
import org.junit.Test;

public class OkHttpFragmentsTest {
    @Test
    public void headerBlockSplitOverContinuationFramesReadsAsOneStream() throws Exception {
        // "abc" is left of the HEADERS frame on stream 3; a CONTINUATION frame (type 9, END_HEADERS) carries "def".
        okio.Buffer wire = new okio.Buffer().writeUtf8("abc")
                .write(new byte[] {0, 0, 3, 9, 4, 0, 0, 0, 3}).writeUtf8("def").writeUtf8("next frame");
        ContinuationSource headers = new ContinuationSource();
        headers.source = Okio.buffer(new okio.Source() {
            public long read(okio.Buffer sink, long byteCount) {
                return wire.read(sink, byteCount);
            }

            public okio.Timeout timeout() {
                return new okio.Timeout();
            }

            public void close() {
            }
        });
        headers.bytesRemaining = 3;
        headers.streamId = 3;
        // Traced: the 3 remaining bytes give "abc", the 9-byte frame header gives length 3 on
        // stream 3, "def" follows, and the END_HEADERS flag ends the read, so "next frame" is
        // never consumed.
        assertEquals("abcdef", Okio.buffer(headers).readUtf8());
    }

    @Test
    public void dnsResolverLooksUpLocalhost() throws Exception {
        assertTrue(DnsResolver.DEFAULT_DNS.lookup("localhost").stream().anyMatch(a -> ((InetAddress) a).isLoopbackAddress()));
        LookupTask task = DnsResolver.DEFAULT_DNS.createLookup(new DnsRequest("localhost"));
        assertEquals("localhost dns", task.getName());
        task.start();
        task.join();
        assertEquals(LookupState.DONE, task.state.get());
        assertTrue(((InetAddress) task.addresses.get(0)).isLoopbackAddress());
    }
}
