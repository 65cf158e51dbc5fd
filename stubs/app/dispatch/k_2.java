// Stand-in (skeleton): app.dispatch.k_2
package app.dispatch;

public class k_2 {
}
