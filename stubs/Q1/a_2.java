// Stand-in for the font callback's failure runnable (shrunk name): tells the callback the reason.
package Q1;

public class a_2 implements Runnable {
    private final int reason;
    private final h3.h_2 callback;

    public a_2(int reason, int kind, h3.h_2 callback) {
        this.reason = reason;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.c(reason);
    }
}
