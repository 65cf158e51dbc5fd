package T1;

// Stand-in for AndroidX's SoftwareKeyboardControllerCompat on API 30+ (shrunk name): c is the view it works for.
public class y_2 {
    public Object c;

    public y_2(int kind, Object view) {
        this.c = view;
    }
}
