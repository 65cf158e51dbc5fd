package api;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class ResponseType {
    public Object declaringClass;

    public java.lang.reflect.Method method;
}
