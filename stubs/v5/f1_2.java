// Stand-in (skeleton): v5.f1_2
package v5;

public class f1_2 {
}
