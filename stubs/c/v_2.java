// Stands in for the back callback that androidx.activity's addCallback(owner, enabled, onBackPressed) builds (shrunk name).
package c;

public class v_2 extends r_2 {
    private final kotlin.jvm.functions.Function1<Object, Object> onBackPressed;

    @SuppressWarnings("unchecked")
    public v_2(boolean enabled, Object onBackPressed) {
        super(enabled);
        this.onBackPressed = (kotlin.jvm.functions.Function1<Object, Object>) onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.invoke(this);
    }
}
