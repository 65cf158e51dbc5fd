package N9;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class MainThreads {
    public static Object MAIN_HANDLER;
    public static Object handler;
}
