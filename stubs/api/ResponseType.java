package api;

// Stand-in (draft) for a library class under its shrunk name.
public class ResponseType {
    public Class declaringClass;

    public java.lang.reflect.Method method;
}
