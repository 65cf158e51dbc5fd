// Stand-in for protobuf-lite's DefaultInstanceBasedParser, under the name one message uses.
package app.collections;

public class ProtoParser extends DefaultInstanceBasedParser {
}
