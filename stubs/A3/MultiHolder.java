package A3;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class MultiHolder {

    public MultiHolder(okhttp3.OkHttpClient p0) {
    }
}
