// Stand-in for the Mobile Ads SDK's client registry: the configuration new ads clients are made with.
package adsclient;

public class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public Object config;
}
