// Stand-in for okio's Buffer as an ALPN list writer: one length byte and the name's bytes each.
package bytes;

public class ByteWriter {
    public final okio.Buffer buffer = new okio.Buffer();

    public ByteWriter writeLength(int length) {
        buffer.writeByte(length);
        return this;
    }

    public ByteWriter writeString(String s) {
        buffer.writeUtf8(s);
        return this;
    }

    public byte[] finish(okio.Buffer source) throws java.io.EOFException {
        return source.readByteArray();
    }
}
