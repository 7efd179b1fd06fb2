/*
 * Keeps one ServiceSource, fixed at construction, for later use.
 */
package unnamed;

public final class ServiceHolder {
    public final ServiceSource source;

    public ServiceHolder(ServiceSource source) {
        this.source = source;
    }
}
