// Stand-in for okhttp3.MultipartBody (shrunk name): c_2 is its Part, c_2.b createFormData.
package j9;

public final class b0_2 {
    private b0_2() {
    }

    public static final class c_2 {
        public final okhttp3.MultipartBody.Part part;

        c_2(okhttp3.MultipartBody.Part part) {
            this.part = part;
        }

        public static c_2 b(String name, String fileName, okhttp3.RequestBody body) {
            return new c_2(okhttp3.MultipartBody.Part.createFormData(name, fileName, body));
        }
    }
}
