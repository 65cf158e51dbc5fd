package f;

// Stand-in for AndroidX activity's ActivityResult (shrunk name): a the result code, b the data.
public class a_2 {
    public final int a;

    public final android.content.Intent b;

    public a_2(int resultCode, Object data) {
        this.a = resultCode;
        this.b = (android.content.Intent) data;
    }
}
