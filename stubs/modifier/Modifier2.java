// Stand-in for androidx.compose.ui.Modifier under another name; nothing is drawn, so then keeps the chain's head.
package modifier;

public interface Modifier2 extends x0.Modifier {
    default Modifier2 then(x0.r_2 other) {
        return this;
    }
}
