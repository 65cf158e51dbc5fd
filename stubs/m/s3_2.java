// Stand-in for a shrunk int property of a view (kind 17: its bottom margin, else its vertical translation).
package m;

import android.view.View;
import android.view.ViewGroup;

public final class s3_2 extends android.util.Property<View, Integer> {
    public final int a;

    public s3_2(int kind) {
        super(Integer.class, "offset");
        this.a = kind;
    }

    @Override
    public Integer get(View view) {
        if (a == 17 && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin;
        }
        return (int) view.getTranslationY();
    }

    @Override
    public void set(View view, Integer value) {
        if (a == 17 && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin = value;
            view.requestLayout();
        } else {
            view.setTranslationY(value);
        }
    }
}
