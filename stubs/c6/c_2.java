// Stand-in for Material's BaseSlider: a view holding its thumbs' values, with change listeners (m)
// called on each change and touch listeners (n) kept.
package c6;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class c_2 extends View {
    public final List<Object> m = new ArrayList<>();
    public final List<Object> n = new ArrayList<>();
    private List<Float> values = new ArrayList<>();

    public c_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<Float> getValues() {
        return new ArrayList<>(values);
    }

    public void setValues(List<Float> values) {
        this.values = new ArrayList<>(values);
        for (Object listener : new ArrayList<>(m)) {
            if (listener instanceof b_2) {
                ((b_2) listener).updateAgeLabel(this);
            }
        }
    }
}
