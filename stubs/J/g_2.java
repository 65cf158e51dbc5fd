package J;

// Stand-in for a shrunk lambda class: kind 14 is the gallery grid's item key (the photo's uuid).
public class g_2 implements j8.c_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object item) {
        if (kind == 14) return ((app.gallery2.GalleryItem) item).uuid;
        throw new IllegalStateException("J.g_2 kind " + kind + " takes no item");
    }
}
