// Stand-in for a transition helper holding the view's transition-alpha property.
package a3;

import android.util.Property;
import android.view.View;

public final class u_2 {
    private u_2() {
    }

    public static final Property<View, Float> a = new Property<View, Float>(Float.class, "translationAlpha") {
        @Override
        public Float get(View view) {
            return view.getTransitionAlpha();
        }

        @Override
        public void set(View view, Float value) {
            view.setTransitionAlpha(value);
        }
    };
}
