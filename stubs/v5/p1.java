// Stand-in (skeleton): v5.p1
package v5;

public class p1 {
}
