// Stands in for WorkManager's NetworkRequestCompat (the network a work constraint asks for).
package networkrequest;

public final class NetworkRequestSpec {
    public static final Object defaultSpec = new NetworkRequestSpec(null);
    public final Object request;

    public NetworkRequestSpec(Object request) {
        this.request = request;
    }
}
