// Stand-in (skeleton): app.functions.Callback0
package app.functions;

public class Callback0 {
}
