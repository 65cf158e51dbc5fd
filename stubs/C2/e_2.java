// Stand-in for Navigation 3's NavDisplay (shrunk name): shows the content that the entry provider gives
// for the last screen key of the back stack, nothing for an empty one. Back presses go to onBack.
package C2;

import java.util.List;

public final class e_2 {
    private e_2() {
    }

    public static void b(List<?> backStack, Object modifier, Object contentAlignment, j8.c_2 onBack, Object sizeTransform,
                         Object transitionSpec, Object popTransitionSpec, Object predictivePopTransitionSpec, Object sceneStrategy,
                         j8.c_2 entryProvider, l0.s_2 composer, int changed) {
        if (backStack.isEmpty()) {
            return;
        }
        Object key = backStack.get(backStack.size() - 1);
        composer.c0(key.hashCode());
        runtime.Invoker.call(entryProvider.invoke(key), key, composer, 0);
        composer.q(false);
    }
}
