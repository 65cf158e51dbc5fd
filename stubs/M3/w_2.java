package M3;

// Stand-in for Coil's ImageDecoder header listener (shrunk name): decodes at the image's own size, with software allocation.
public class w_2 implements android.graphics.ImageDecoder.OnHeaderDecodedListener {
    public final P3.e_2 decoder;
    public final Object isSampled;
    public final int kind;

    public w_2(P3.e_2 decoder, Object isSampled, int kind) {
        this.decoder = decoder;
        this.isSampled = isSampled;
        this.kind = kind;
    }

    @Override
    public void onHeaderDecoded(android.graphics.ImageDecoder imageDecoder, android.graphics.ImageDecoder.ImageInfo info, android.graphics.ImageDecoder.Source source) {
        imageDecoder.setAllocator(android.graphics.ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
