// Stand-in for protobuf's ByteString under its short name.
package app.collections;

public class h_2 extends ByteString {
    public static final h_2 c = new h_2(new byte[0]);

    public h_2(byte[] bytes) {
        super(bytes);
    }
}
