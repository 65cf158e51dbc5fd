// Stand-in for protobuf-lite's ExtendableMessage under its short name.
package app.collections;

public abstract class w_2 extends y_2 {
}
