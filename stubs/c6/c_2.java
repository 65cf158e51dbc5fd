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

    /** A slider's 48dp touch height; a plain View would take all the room (the screen's button below it). */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize((int) (48 * getResources().getDisplayMetrics().density), heightSpec));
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
