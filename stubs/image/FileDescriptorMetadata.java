// Stands in for Coil's file-descriptor metadata (an image source inside an asset file descriptor).
package image;

import android.content.res.AssetFileDescriptor;

public final class FileDescriptorMetadata {
    public final AssetFileDescriptor descriptor;

    public FileDescriptorMetadata(AssetFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
