// Stands in for protobuf-lite's GeneratedMessageLite.Builder under another shrunk name.
package u7;

public class t_2 extends app.collections.t_2 {
    public t_2(app.collections.y_2 defaultInstance) {
        super(defaultInstance);
    }
}
