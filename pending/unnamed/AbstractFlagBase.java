/*
 * Abstract base whose constructor passes zero to FlagBase; DEFAULT_FLAGS is also zero.
 */
package unnamed;

public abstract class AbstractFlagBase extends FlagBase implements FlagContract {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  protected AbstractFlagBase() {
    super(0);
  }
}
