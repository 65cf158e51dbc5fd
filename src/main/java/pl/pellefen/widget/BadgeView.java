/*
 * A text view that shows a count badge. Its starting value and smileyOnOverflow come from styled
 * attributes. Values above 99 show as "99+", or as ":D" when smileyOnOverflow is set. setValue
 * skips any update when the value has not changed.
 */
package pl.pellefen.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import styling.Styleables;

import textviews.BaseTextView;

public class BadgeView
        extends BaseTextView {
    public final boolean smileyOnOverflow;
    public int value;

    public BadgeView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 2130968686);

        final TypedArray array = context.getTheme()
                                        .obtainStyledAttributes(
                                                attrs,
                                                Styleables.badgeViewAttrs,
                                                0,
                                                0
                                        );

        value = array.getInt(1, 0);
        smileyOnOverflow = array.getBoolean(0, false);

        array.recycle();

        // Calls setValueInternal rather than setValue, because value already holds the attribute
        // value and setValue would return early, leaving the text unset.
        setValueInternal(value);
    }

    @SuppressLint("SetTextI18n")
    private void setValueInternal(final int value) {
        this.value = value;

        // Example: 99 shows "99", while 100 shows "99+" or ":D". Values of 99 or below, negatives
        // included, are shown as plain numbers, such as "-3".
        if (value > 99) {
            if (smileyOnOverflow) {
                setText(":D");
            } else {
                setText("99+");
            }
        } else {
            setText(String.valueOf(value));
        }
    }

    public int getValue() {
        return value;
    }

    public void setValue(final int value) {
        if (value == this.value) {
            return;
        }

        setValueInternal(value);
    }
}
