// Stands in for rememberSaveable's initializer of a lazy list state (starts at the first item).
package state;

public class ValueHolder2 implements j8.a_2 {
    public final int kind;

    public ValueHolder2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return new L.u_2(new int[]{0}, new int[]{0});
    }
}
