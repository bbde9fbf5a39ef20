package unnamed;

/** Stands in for OkHttp's SocketAdapter, which a SocketMatcher opens for a matched socket. */
public interface ConnectedSocket {
}
