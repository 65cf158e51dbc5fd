// Stand-in for a shrunk lambda class with one captured value: kind 23 the billing screen's back
// handler (drops that many screens off its back stack), kind 10 a filter that matches its value.
package V;

import java.util.List;

public class g_2 implements j8.c_2 {
    public final int kind;
    public final Object value;

    public g_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object e(Object argument) {
        if (kind == 23) {
            List<?> backStack = (List<?>) value;
            for (int i = ((Number) argument).intValue(); i > 0 && !backStack.isEmpty(); i--) {
                backStack.remove(backStack.size() - 1);
            }
            return T7.y_2.a;
        }
        return java.util.Objects.equals(argument, value);
    }
}
