package responses;

public class ProfileResponse {
    public ProfileResponse(Object p0) {
    }
}
