package T1;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class t_2 {
    /** OneShotPreDrawListener.add: runs the action once, just before the view's next draw. */
    public static void a(android.view.View view, Runnable action) {
        android.view.ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnPreDrawListener(new android.view.ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                action.run();
                return true;
            }
        });
    }
}
