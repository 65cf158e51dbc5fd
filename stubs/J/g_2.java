package J;

// Stand-in for a shrunk lambda class: kind 14 is the gallery grid's item key (the photo's uuid); kind 5 the
// photo card's selection mark (crossfaded on its selected state), 6 and 7 the delete confirmation's icon and
// text: icons draw nothing, and the first commit holds no words for the text.
public class g_2 implements j8.c_2, j8.f_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object item) {
        if (kind == 14) return ((app.gallery2.GalleryItem) item).uuid;
        throw new IllegalStateException("J.g_2 kind " + kind + " takes no item");
    }

    @Override
    public Object c(Object target, Object composer, Object changed) {
        if (kind >= 5 && kind <= 7) return kotlin.Unit.INSTANCE;
        throw new IllegalStateException("J.g_2 kind " + kind + " takes no content arguments");
    }
}
