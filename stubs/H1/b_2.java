package H1;

// Stand-in for androidx.core's ActivityCompat (shrunk name): f requests permissions, g tells whether to show their rationale.
public class b_2 {

    public static void f(i.j activity, java.lang.String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean g(Object activity, java.lang.String permission) {
        return activity instanceof android.app.Activity && ((android.app.Activity) activity).shouldShowRequestPermissionRationale(permission);
    }
}
