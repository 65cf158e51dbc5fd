package responses;

public class DeviceResponse {
    public DeviceResponse(Object p0) {
    }
}
