/*
 * Stream handle that also accepts a seek to a given long position.
 */
package unnamed;

public interface Seekable extends StreamHandle {
   void seek(long position);
}
