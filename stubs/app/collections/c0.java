// Stand-in for protobuf-lite's RawMessageInfo under its short name.
package app.collections;

public class c0 extends RawMessageInfo {
    public c0(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
