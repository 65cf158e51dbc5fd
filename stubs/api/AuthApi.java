package api;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class AuthApi {
    public Object fetchProfileData(Object p0, Object p1, Object p2, Object p3) {
        return null;
    }

    public Rb.d_2 fetchSettingsData(Object p0, Object p1, Object p2) {
        return null;
    }

    public Rb.d_2 logoutFlow(Object p0, Object p1) {
        return null;
    }

    public Rb.d_2 registerDeviceRequest(Object p0, Object p1, Object p2, boolean p3, boolean p4, boolean p5, boolean p6, Object p7) {
        return null;
    }

    public Rb.d_2 sendFlow(Object p0, Object p1, Object p2) {
        return null;
    }
}
