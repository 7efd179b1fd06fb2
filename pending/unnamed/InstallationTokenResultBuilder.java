/*
 * Mutable builder that returns an InstallationToken only when registrationStatus is nonzero and
 * initBits is exactly 3; otherwise it reports the missing properties and returns null.
 */
package unnamed;

public final class InstallationTokenResultBuilder {
    public String fid;
    /**
     * Bit 1 marks expiresInSecs as set and bit 2 marks tokenCreationEpochInSecs, so 3 means both
     * are set.
     */
    public byte initBits;
    public String name;
    public String refreshToken;
    public int registrationStatus;
    public long expiresInSecs;
    public long tokenCreationEpochInSecs;
    public String token;

    public final InstallationToken build() {
        if (this.initBits == 3 && this.registrationStatus != 0) {
            return new InstallationToken(this.token, this.registrationStatus, this.fid, this.refreshToken, this.expiresInSecs, this.tokenCreationEpochInSecs, this.name);
        }
        StringBuilder sb = new StringBuilder();
        // Each missing property adds a space-led name: initBits 1 with status 2 yields "
        // tokenCreationEpochInSecs".
        if (this.registrationStatus == 0) {
            sb.append(" registrationStatus");
        }
        if ((this.initBits & 1) == 0) {
            sb.append(" expiresInSecs");
        }
        if ((this.initBits & 2) == 0) {
            sb.append(" tokenCreationEpochInSecs");
        }
        CoroutineErrors.report(TextJoiner.join(sb, "Missing required properties:"));
        return null;
    }
}
