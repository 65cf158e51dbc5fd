// Stands in for a growable byte buffer output stream (Apache Commons IO ByteArrayOutputStream).
package buffers;

public final class ByteArrayBuffer extends java.io.ByteArrayOutputStream {
    public byte[] getBytes() {
        return toByteArray();
    }
}
