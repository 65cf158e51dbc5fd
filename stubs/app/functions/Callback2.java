// Stand-in (skeleton): app.functions.Callback2
package app.functions;

public class Callback2 {
}
