// Stand-in for a Play services API client (shrunk name).
package f5;

public class d_2 extends d5.e_2 {
}
