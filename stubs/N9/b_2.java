package N9;

// Stand-in for a thread of the Kotlin library (shrunk name): runs its task when started.
public class b_2 extends Thread {
    public b_2(Runnable task, int kind) {
        super(task);
    }
}
