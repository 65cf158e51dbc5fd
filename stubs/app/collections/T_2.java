// Stand-in for protobuf-lite's MessageLiteOrBuilder under its short name.
package app.collections;

public interface T_2 extends MessageLiteOrBuilder {
}
