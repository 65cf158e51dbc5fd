// Stand-in for a settable future of the Google Mobile Ads SDK (shrunk name): c sets its value.
package L4;

public class r_2 {
    private Object value;
    private boolean done;

    public synchronized void c(Object value) {
        if (!done) {
            this.value = value;
            done = true;
            notifyAll();
        }
    }

    public synchronized Object get() throws InterruptedException {
        while (!done) wait();
        return value;
    }
}
