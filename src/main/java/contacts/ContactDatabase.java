package contacts;

import java.util.concurrent.Executor;

/**
 * The contacts store's database side: closed once the store closes; its work runs on the
 * executor.
 */
public class ContactDatabase {
    public volatile boolean closed;
    public final Executor executor;

    public ContactDatabase(Executor executor) {
        this.executor = executor;
    }
}
