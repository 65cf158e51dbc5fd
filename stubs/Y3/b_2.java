package Y3;

// Stand-in for Coil's OkHttp network fetcher factory (shrunk name): keeps the client it calls with.
public class b_2 {
    public final Object client;

    public b_2(Object client) {
        this.client = client;
    }
}
