// Stand-in for protobuf-lite's DefaultInstanceBasedParser (one shared parser a message type).
package app.collections;

public class DefaultInstanceBasedParser {
}
