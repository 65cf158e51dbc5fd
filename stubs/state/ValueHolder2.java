// Stands in for rememberSaveable's initializers: kind 7 a lazy grid state at the first item, the others a false flag state.
package state;

public class ValueHolder2 implements j8.a_2 {
    public final int kind;

    public ValueHolder2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return kind == 7 ? new L.u_2(new int[]{0}, new int[]{0}) : l0.b_2.u(Boolean.FALSE);
    }
}
