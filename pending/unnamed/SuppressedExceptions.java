/*
 * Adds and reads suppressed exceptions through the reflective Method handles held by
 * ThrowableMethods; when a handle is null, adding does nothing and reading returns an empty list.
 * Every error, including the NullPointerException from calling getClass on a null argument and any
 * exception raised by Method.invoke, is rethrown unchanged through rethrowUnchecked.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public class SuppressedExceptions
{
  public SuppressedExceptions() {
  }
  
  public SuppressedExceptions(final int ignored) {
  }
  
  public void addSuppressed(final Throwable throwable, final Throwable exception) {
    try {
      throwable.getClass();
      exception.getClass();
      final Method method;
      if ((method = ThrowableMethods.addSuppressedMethod) != null) {
        method.invoke(throwable, exception);
      }
    }
    catch (final Throwable t) {
      // Because rethrowUnchecked is declared to return a RuntimeException, the caller can write
      // throw here, and the compiler sees that the method ends; rethrowUnchecked never actually
      // returns.
      throw rethrowUnchecked(t);
    }
  }
  
  public List getSuppressed(final Throwable throwable) {
    try {
      throwable.getClass();
      final Method method;
      if ((method = ThrowableMethods.getSuppressedMethod) != null) {
        final Object invoke = method.invoke(throwable, null);
        if (invoke != null) {
          final List asList = Arrays.asList((Throwable[])invoke);
          asList.getClass();
          return asList;
        }
      }
      return EmptyCollections.EMPTY_LIST;
    }
    catch (final Throwable t) {
      throw rethrowUnchecked(t);
    }
  }
  
  // Rethrows any throwable, checked ones included, without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
    throw (T)thrown;
  }
}
