// Stand-in (skeleton): v5.d0
package v5;

public class d0 {
}
