/*
 * Adds nothing to ProtoBuilder beyond a constructor taking a ProtoInstance.
 */
package unnamed;

public final class ProtoInstanceBuilder extends ProtoBuilder {
    public ProtoInstanceBuilder(ProtoInstance instance) {
        super(instance);
    }
}
