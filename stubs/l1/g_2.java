package l1;

// Stand-in (draft) for a library class under its shrunk name.
public interface g_2 {
    void a(com.google.android.gms.internal.ads.G1_2 p0);
}
