// Stand-in for Play services' parcel helper (shrunk name).
package o5;

public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }
}
