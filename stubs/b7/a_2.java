// Stand-in for Firebase Installations' PersistedInstallationEntry (shrunk name).
package b7;

public class a_2 {
    public final String a;
    /**
     * The status is a plain int here; Firebase's entry holds a RegistrationStatus enum.
     */
    public final int b;
    public final String c;
    public final String d;
    public final long e;
    public final long f;
    public final String g;

    public a_2(String fid, int status, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.a = fid;
        this.b = status;
        this.c = authToken;
        this.d = refreshToken;
        this.e = expiresInSecs;
        this.f = tokenCreationEpochInSecs;
        this.g = fisError;
    }
}
