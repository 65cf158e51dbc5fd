package N8;

// Stand-in for okhttp3.MultipartBody.Part (shrunk name) over the real one.
public class z_2 {
    public final okhttp3.MultipartBody.Part a;

    public z_2(okhttp3.MultipartBody.Part part) {
        this.a = part;
    }
}
