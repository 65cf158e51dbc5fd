// Stand-in (skeleton): app.functions.Callback1
package app.functions;

public class Callback1 {
}
