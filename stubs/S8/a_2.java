// Stand-in for the shrunk interceptor that sends the app's user agent (the shrunk client drops app interceptors).
package S8;

public class a_2 implements N8.x_2 {
    public final app.component.ComponentProvider provider;

    public a_2(app.component.ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public N8.K_2 a(f_2 chain) {
        return chain.b(chain.e);
    }
}
