package ads;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class AdsGlobals {
    public static Object instance;
}
