/*
 * Opens a storage request. With shortCircuit set, it reads straight from the backend, but only
 * when the request has no transforms, and throws otherwise. Without shortCircuit, it opens the
 * stream through OpenHelpers, requires a ConvertibleStream, and returns its converted form while
 * try-with-resources closes the stream.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class PipeFallbackConverter implements StreamOpener
{
  public boolean shortCircuit;
  
  static {
    new AtomicInteger();
  }
  
  @Override
  public final Object open(final OpenRequest request) throws IOException {
    if (shortCircuit) {
      if (request.transforms.isEmpty()) {
        return request.backend.openForRead(request.uri);
      }
      throw new UnsupportedStorageOperationException("Short circuit would skip transforms.");
    }
    else {
      try (final Closeable closeable = OpenHelpers.openStream(request)) {
        if (!(closeable instanceof ConvertibleStream)) {
          throw new IOException("Not convertible and fallback to pipe is disabled.");
        }
        return ((ConvertibleStream)closeable).convert();
      }
    }
  }
}
