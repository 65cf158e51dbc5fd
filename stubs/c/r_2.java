// Stands in for androidx.activity.OnBackPressedCallback (shrunk name): c is setEnabled.
package c;

public abstract class r_2 extends androidx.activity.OnBackPressedCallback {
    public r_2(boolean enabled) {
        super(enabled);
    }

    public void c(boolean enabled) {
        setEnabled(enabled);
    }
}
