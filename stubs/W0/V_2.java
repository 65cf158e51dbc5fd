// Stand-in for Compose's UriHandler (shrunk name): a opens an address in the platform's viewer.
package W0;

public class V_2 {
    public final android.content.Context context;

    public V_2(android.content.Context context) {
        this.context = context;
    }

    public void a(String uri) {
        context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri))
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
