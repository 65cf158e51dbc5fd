// Stand-in for Material's BaseSlider: a view holding its thumbs' values (within android:valueFrom..valueTo, on
// android:stepSize), with change listeners (m) called on each change, which also redraws it, and touch listeners (n) kept. A drag along the
// track moves the thumb nearest to where it starts, between its neighbours. The background is the track; each thumb is
// drawn over it as a plain solid circle in the theme's accent colour (placeholder art), its radius the sides' padding.
package c6;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class c_2 extends View {
    public final List<Object> m = new ArrayList<>();
    public final List<Object> n = new ArrayList<>();
    private List<Float> values = new ArrayList<>();
    private final float valueFrom;
    private final float valueTo;
    private final float stepSize;
    private int activeThumb = -1;
    private final android.graphics.Paint thumb = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public c_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray t = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.stepSize, android.R.attr.valueFrom, android.R.attr.valueTo});
        stepSize = t.getFloat(0, 0f);
        valueFrom = t.getFloat(1, 0f);
        valueTo = t.getFloat(2, 1f);
        t.recycle();
        android.util.TypedValue accent = new android.util.TypedValue();
        thumb.setColor(context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true) ? accent.data : 0xFFFF6F00);
        radius = 10 * getResources().getDisplayMetrics().density;
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) setPadding((int) radius, getPaddingTop(), (int) radius, getPaddingBottom());
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        for (float value : values) {
            canvas.drawCircle(getPaddingLeft() + (value - valueFrom) / (valueTo - valueFrom) * track, getHeight() / 2f, radius, thumb);
        }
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
        changed();
    }

    private void changed() {
        invalidate();
        for (Object listener : new ArrayList<>(m)) {
            if (listener instanceof b_2) {
                ((b_2) listener).updateAgeLabel(this);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || values.isEmpty()) return false;
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        float fraction = track <= 0 ? 0f : Math.max(0f, Math.min(1f, (event.getX() - getPaddingLeft()) / track));
        float value = valueFrom + fraction * (valueTo - valueFrom);
        if (stepSize > 0) value = valueFrom + Math.round((value - valueFrom) / stepSize) * stepSize;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // The nearest thumb; of two at one value, the one that can move towards the touch.
            activeThumb = 0;
            for (int i = 1; i < values.size(); i++) {
                float distance = Math.abs(values.get(i) - value), best = Math.abs(values.get(activeThumb) - value);
                if (distance < best || distance == best && value > values.get(i)) activeThumb = i;
            }
            setPressed(true);
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (activeThumb >= 0 && action != MotionEvent.ACTION_CANCEL) {
            if (activeThumb > 0) value = Math.max(value, values.get(activeThumb - 1));
            if (activeThumb < values.size() - 1) value = Math.min(value, values.get(activeThumb + 1));
            if (value != values.get(activeThumb)) {
                values.set(activeThumb, value);
                changed();
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            activeThumb = -1;
            setPressed(false);
        }
        return true;
    }
}
