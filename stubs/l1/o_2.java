package l1;

// Stand-in for androidx.compose.ui.text.input.PlatformTextInputService (shrunk name).
public interface o_2 {
    void a(t_2 oldValue, t_2 newValue);

    void b();

    void c();

    void e();

    void g();
}
