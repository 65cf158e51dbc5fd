// Stand-in for the EventBus library (shrunk name): the same default bus as P7.c_2.
package kf;

public final class c_2 extends P7.c_2 {
    private static final c_2 DEFAULT = new c_2();

    public static c_2 b() {
        return DEFAULT;
    }
}
