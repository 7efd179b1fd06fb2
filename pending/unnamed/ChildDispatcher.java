/*
 * Final dispatcher that passes its configuration to BaseDispatcher and adds nothing else.
 */
package unnamed;

public final class ChildDispatcher extends BaseDispatcher {

    public ChildDispatcher(DispatcherConfig preferenceInfo) {
        super(preferenceInfo);
    }
}
