// Stands in for okhttp3.MultipartBody.Part under another name.
package httpclient;

public final class FilePart extends N8.z_2 {
    public FilePart(okhttp3.MultipartBody.Part part) {
        super(part);
    }
}
