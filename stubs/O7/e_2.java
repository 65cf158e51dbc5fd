// Stand-in for Coil's ImageDecoder header callback (shrunk name): decodes into software bitmaps at the image's own size.
package O7;

import android.graphics.ImageDecoder;

public class e_2 implements ImageDecoder.OnHeaderDecodedListener {
    public e_2(v_2 options, int kind) {
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
