// Stand-in for a shrunk lambda class with one captured value: kind 4 closes the billing screen's
// current screen (drops it off the back stack).
package l4;

import java.util.List;

public class a_2 implements j8.a_2 {
    public final int kind;
    public final List<?> backStack;

    public a_2(int kind, List<?> backStack) {
        this.kind = kind;
        this.backStack = backStack;
    }

    @Override
    public Object a() {
        if (!backStack.isEmpty()) {
            backStack.remove(backStack.size() - 1);
        }
        return T7.y_2.a;
    }
}
