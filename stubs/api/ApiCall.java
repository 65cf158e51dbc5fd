package api;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class ApiCall {
    public Object execute() {
        return null;
    }

    public Object registry() {
        return null;
    }
}
