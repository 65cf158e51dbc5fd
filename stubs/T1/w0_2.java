package T1;

// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl (shrunk name): y and x set the light
// status and navigation bar appearance on the window.
public class w0_2 {
    public final android.view.Window window;

    public w0_2(android.view.Window p0, T1.c_2 p1) {
        this.window = p0;
    }

    // setAppearanceLightStatusBars
    public void y(boolean light) {
        setFlag(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    // setAppearanceLightNavigationBars
    public void x(boolean light) {
        setFlag(android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    @SuppressWarnings("deprecation")
    private void setFlag(int flag, boolean on) {
        android.view.View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
