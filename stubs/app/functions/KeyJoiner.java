// Stand-in (skeleton): app.functions.KeyJoiner
package app.functions;

public class KeyJoiner {
}
