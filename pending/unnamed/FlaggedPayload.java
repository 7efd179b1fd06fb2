/*
 * Immutable pairing of a PayloadItem with a boolean flag, both fixed at construction.
 */
package unnamed;

public final class FlaggedPayload {
    public final boolean flag;
    public final PayloadItem payload;

    public FlaggedPayload(PayloadItem payload, boolean flag) {
        this.payload = payload;
        this.flag = flag;
    }
}
