package payload;

public class ApiResponse {
    public Object getBody() {
        return null;
    }
}
