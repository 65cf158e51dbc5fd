// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under its short name.
package app.collections;

public class t_2 extends Builder {
    public t_2(y_2 defaultInstance) {
        super(defaultInstance);
    }
}
