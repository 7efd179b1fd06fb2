/*
 * Abstract base that implements ListenerContract and adds no members of its own.
 */
package unnamed;

public abstract class AbstractListener implements ListenerContract {

}
