package J3;

// Stand-in for Coil's SingletonImageLoader (shrunk name): a gives the app's one image loader.
public class A_2 {
    private static x_2 loader;

    public static synchronized o_2 a(android.content.Context context) {
        if (loader == null) loader = new x_2(context.getApplicationContext());
        return loader;
    }
}
