package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): a reconnect task of the service client.
public class W0_2 implements Runnable {
    public final d1_2 service;
    public final int kind;

    public W0_2(d1_2 service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
