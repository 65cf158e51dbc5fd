package api;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class JsonResult {
    public Object a;

    public Object b;

    public Object value;

    public JsonResult(int p0, Object p1) {
    }
}
