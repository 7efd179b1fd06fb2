/*
 * Keeps one shared TransactionBinding, built with 4 as its argument.
 */
package unnamed;

public abstract class PoolHolder {
    public static final TransactionBinding pool = new TransactionBinding(4);
}
