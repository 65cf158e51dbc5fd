// Stands in for protobuf's CodedOutputStream over an OutputStream (a buffer flushed to the stream).
package collections;

import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Logger;

public class CodedWriter {
    public static final Logger logger = Logger.getLogger(CodedWriter.class.getName());

    public final OutputStream out;
    public final byte[] buffer;
    public int position;

    public CodedWriter(OutputStream out, int bufferSize) {
        this.out = out;
        this.buffer = new byte[Math.max(bufferSize, 20)];
    }

    public final void writeRawByte(int value) throws IOException {
        if (position == buffer.length) flush();
        buffer[position++] = (byte) value;
    }

    public final void writeRawBytes(byte[] data, int offset, int length) throws IOException {
        // Always flushes, then writes straight to out; protobuf copies writes that fit into its
        // buffer.
        flush();
        out.write(data, offset, length);
    }

    public final void flush() throws IOException {
        out.write(buffer, 0, position);
        position = 0;
    }
}
