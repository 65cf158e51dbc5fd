package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): sends a request to the measurement service.
public class Z0_2 implements Runnable {
    public final d1_2 service;
    public final F1_2 request;
    public final int kind;

    public Z0_2(d1_2 service, F1_2 request, int kind) {
        this.service = service;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
