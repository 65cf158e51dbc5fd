// Stand-in for okhttp3.MediaType (shrunk name) over the real one: a_2.a is MediaType.get.
package j9;

public final class a0_2 {
    public static final a_2 f = new a_2();

    public final okhttp3.MediaType type;

    a0_2(okhttp3.MediaType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type.toString();
    }

    public static final class a_2 {
        public static a0_2 a(String mediaType) {
            return new a0_2(okhttp3.MediaType.get(mediaType));
        }
    }
}
