package remote;

public class ApiResult {
    public Object data;

    public Object raw;
}
