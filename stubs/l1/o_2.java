package l1;

// Stand-in for androidx.compose.ui.text.input.PlatformTextInputService (shrunk name).
public interface o_2 {
    void a(t_2 oldValue, t_2 newValue);

    void b();

    void c();

    void e();

    void g();

    // updateTextLayoutResult
    default void d(t_2 value, n_2 mapping, g1.K_2 layout, A8.r_2 onTextLayout, D0.c_2 innerRect, D0.c_2 decorationRect) {
    }

    // startInput(value, imeOptions, onEditCommand, onImeActionPerformed)
    default void f(t_2 value, j imeOptions, C.g_2 onEditCommand, P.y_2 onImeActionPerformed) {
    }

    // notifyFocusedRect
    default void h(D0.c_2 rect) {
    }
}
