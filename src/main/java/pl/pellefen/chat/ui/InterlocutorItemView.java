/*
 * Shows one row in a list of possible interlocutors. setInterlocutorItem fills a check box, icon,
 * label and avatar from an InterlocutorItem, and the selectable flag decides whether those
 * controls look and act enabled. setSelectable only stores the flag, so it has to be called before
 * setInterlocutorItem to take effect. The check box is resolved through a lazy holder on first
 * use.
 */
package pl.pellefen.chat.ui;

import app.chat.DispatchLambda2;
import app.chat4.InterlocutorItem;


import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.B1_2;

import app.ui3.ContactAvatarView;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

public final class InterlocutorItemView extends ContactAvatarView {
    /**
     * Holds a Kotlin Lazy that getCheckBox casts back. LazyThreadSafetyMode.NONE means it is
     * unsynchronised, so it should only be read from one thread.
     */
    public final Object checkBoxHolder;
    public boolean selectable;

    public InterlocutorItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // The check box view is looked up lazily on first access.
        this.checkBoxHolder = B1_2.w(LazyThreadSafetyMode.NONE, new DispatchLambda2(17, this));
    }

    private final CheckBox getCheckBox() {
        Object valueValue = ((Lazy) this.checkBoxHolder).getValue();
        Intrinsics.checkNotNullExpressionValue(valueValue, "getValue(...)");
        return (CheckBox) valueValue;
    }

    public final void setChecked(boolean checked) {
        getCheckBox().setChecked(checked);
    }

    public final void setInterlocutorItem(InterlocutorItem interlocutorItem) {
        Intrinsics.checkNotNullParameter(interlocutorItem, "interlocutorItem");
        CheckBox checkBox = getCheckBox();
        // A preselected item shows as checked even when selected is false.
        checkBox.setChecked(interlocutorItem.selected || interlocutorItem.preselected);
        int iconRes = interlocutorItem.iconRes;
        ImageView imageView = this.conferenceIcon;
        imageView.setImageResource(iconRes);
        // A value of 0 means no end drawable; the resource id is set only for items with a
        // trailing icon.
        int i = 0;
        if (interlocutorItem.hasTrailingIcon) {
            i = 2131231005;
        }
        TextView textView = this.label;
        textView.setText(interlocutorItem.label);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, i, 0);
        // Reads the flag last stored by setSelectable; a later change has no effect until this
        // method runs again.
        imageView.setAlpha(this.selectable ? 1.0f : 0.5f);
        checkBox.setEnabled(this.selectable);
        textView.setEnabled(this.selectable);
        loadAvatar(interlocutorItem.avatarUri);
    }

    public final void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
