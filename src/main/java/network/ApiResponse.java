package network;

public class ApiResponse {
    public Object fetch() {
        return null;
    }
}
