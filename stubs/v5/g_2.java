package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): the configuration: c the app id, d the service source; J a flag's value, E a long setting, K whether running in the service.
public class g_2 {
    public String c;
    public Object d;

    public boolean K() {
        return false;
    }

    public boolean J(String appId, E_2 flag) {
        return Boolean.TRUE.equals(flag.a(null));
    }

    public long E(String packageName, E_2 setting) {
        return ((Number) setting.a(null)).longValue();
    }
}
