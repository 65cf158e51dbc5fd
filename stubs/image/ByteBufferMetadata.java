// Stands in for Coil's ByteBuffer metadata (an image source held in memory).
package image;

import java.nio.ByteBuffer;

public final class ByteBufferMetadata {
    public final ByteBuffer buffer;

    public ByteBufferMetadata(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
