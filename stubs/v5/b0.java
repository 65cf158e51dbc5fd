// Stand-in (skeleton): v5.b0
package v5;

public class b0 {
}
