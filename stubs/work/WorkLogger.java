// Stands in for WorkManager's Logger (Logger.get().debug/warning).
package work;

public final class WorkLogger {
    private WorkLogger() {
    }

    public static logging.LogSink get() {
        return logging.LogSink.get();
    }
}
