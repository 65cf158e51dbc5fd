// Stand-in for Coil's Target (shrunk name): a its view, h onStart(placeholder), e onSuccess(image), c onError(image), d the current drawable.
package d4;

public interface h_2 {
    default android.view.View a() {
        return null;
    }

    default void h(J3.l_2 placeholder) {
    }

    default void e(J3.l_2 result) {
    }

    default void c(J3.l_2 error) {
    }

    default android.graphics.drawable.Drawable d() {
        return null;
    }
}
