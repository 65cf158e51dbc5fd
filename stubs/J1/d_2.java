// Stand-in (skeleton): J1.d_2
package J1;

public class d_2 {
}
