package N8;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class v_2 {

    // the parsed address (HttpUrl.Builder.parse keeps it; build gives it back)
    public okhttp3.HttpUrl url;

    // build: the address parsed by d (null before)
    public w_2 b() {
        return url == null ? null : new w_2(url.toString());
    }

    // parse: an invalid address throws IllegalArgumentException
    public Object d(Object p0, java.lang.String p1) {
        url = okhttp3.HttpUrl.get(p1);
        return this;
    }
}
