package J;

// Stand-in for a shrunk lambda class: kind 14 is the gallery grid's item key (the photo's uuid); kind 5 the
// photo card's selection mark (crossfaded on its selected state), 6 to 9 the delete confirmations' icons and
// texts, 12 and 13 the caption editor's, 11 the photo menu's delete icon: icons draw nothing, and the first
// commit holds no words for those texts; 10 the photo menu's item text, Usuń.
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
        if (kind == 10) {
            l0.s_2 s = (l0.s_2) composer;
            g0.V2_2.b(J7.c_2.Q(pl.pellefen.R.string.delete, s), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, s, 0, 0, 262142);
        }
        if (kind >= 5 && kind <= 13) return kotlin.Unit.INSTANCE;
        throw new IllegalStateException("J.g_2 kind " + kind + " takes no content arguments");
    }
}
