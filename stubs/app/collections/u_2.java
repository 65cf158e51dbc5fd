// Stand-in for protobuf-lite's DefaultInstanceBasedParser under its short name.
package app.collections;

public class u_2 extends DefaultInstanceBasedParser {
}
