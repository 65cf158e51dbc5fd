package remote;

public class ApiCall<T> {
    public Object execute() {
        return null;
    }
}
