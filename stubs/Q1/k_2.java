// Stand-in for the font callback's executor (shrunk name): runs on the handler it was given.
package Q1;

import java.util.concurrent.Executor;

public class k_2 implements Executor {
    private final android.os.Handler handler;

    public k_2(android.os.Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
