// Stand-in for a Play services service proxy (shrunk name).
package f5;

public class a_2 extends com.google.android.gms.internal.ads.Y5_2 {
}
