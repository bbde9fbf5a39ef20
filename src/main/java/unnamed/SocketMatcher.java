/*
 * Declares a matcher that tests an SSL socket and opens a ConnectedSocket for it.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketMatcher {
   boolean matchesSocket(SSLSocket socket);

   /**
    * May fail with NoSuchMethodException when opening the socket.
    */
   ConnectedSocket openSocket(SSLSocket socket) throws NoSuchMethodException;
}
