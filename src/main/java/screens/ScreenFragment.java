package screens;

public class ScreenFragment {
    public Object T0(Object p0) {
        return null;
    }
}
