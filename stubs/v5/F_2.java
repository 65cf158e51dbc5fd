package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): the flags and settings: S0 batch uploads, E their minimum latency, D the receiver's batch delay, u0 the trigger URIs' max age.
public class F_2 {
    public static final E_2 S0 = new E_2(Boolean.FALSE);
    public static final E_2 E = new E_2(5000L);
    public static final E_2 D = new E_2(5000L);
    public static final E_2 u0 = new E_2(0L);
}
