package loader;

public class BaseLoader {
    public BaseLoader(Object p0) {
    }
}
