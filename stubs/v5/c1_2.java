// Stand-in (skeleton): v5.c1_2
package v5;

public class c1_2 {
}
