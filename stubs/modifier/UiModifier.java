// Stand-in for Compose's Modifier under another name; nothing is drawn, so then keeps the chain's head.
package modifier;

public interface UiModifier extends Modifier2 {
    @Override
    default UiModifier then(x0.r_2 other) {
        return this;
    }
}
