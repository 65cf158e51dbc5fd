// Stand-in for protobuf-lite's ExtendableBuilder under its short name.
package app.collections;

public class v_2 extends t_2 {
    public v_2(y_2 defaultInstance) {
        super(defaultInstance);
    }
}
