// Stand-in for navigationevent-compose's effect that keeps the back handler's enabled state current (shrunk name).
package E2;

public class c_2 implements j8.e_2 {
    private final b_2 handler;
    private final j8.a_2 isEnabled;

    public c_2(b_2 handler, j8.a_2 isEnabled, Object continuation) {
        this.handler = handler;
        this.isEnabled = isEnabled;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        handler.a = (Boolean) isEnabled.a();
        return kotlin.Unit.INSTANCE;
    }
}
