package api;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class ApiResult {
    public Object body;

    public boolean raw;
}
