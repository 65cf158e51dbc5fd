package o;

// Stand-in (draft) for a library class under its shrunk name.
public interface K0_2 {
    boolean j(String p0);

    boolean p(String p0);

    void onRefresh();

    void updateProgress();
}
