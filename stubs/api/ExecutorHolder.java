package api;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class ExecutorHolder {
    public java.util.concurrent.Executor executor;
}
