package logging;

public class LogSink {
    public Object get() {
        return null;
    }
}
