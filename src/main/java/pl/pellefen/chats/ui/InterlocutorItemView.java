/*
 * Row view for picking conference participants. setInterlocutorItem fills the avatar, name,
 * optional favourite icon, description and checkbox from an InterlocutorItem, and dims the row
 * when it is not selectable.
 */
package pl.pellefen.chats.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.google.android.gms.internal.ads.ar0;

import jg.Lazy;
import jg.LazyThreadSafetyMode;

import o4.LazyInitializer;

import pl.pellefen.R;

import sj.InterlocutorItem;

import wg.Intrinsics;

import wk.ItemView;

public final class InterlocutorItemView extends ItemView {
    public final Lazy checkBox;
    public boolean selectable;

    public InterlocutorItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("attrs", attrs);
        // The checkbox is resolved lazily on first use; mode NONE skips synchronization, which
        // assumes access from a single thread.
        this.checkBox = ar0.q0(LazyThreadSafetyMode.NONE, new LazyInitializer(26, this));
    }

    private final CheckBox getCheckBox() {
        Object value = this.checkBox.getValue();
        Intrinsics.checkNotNullExpressionValue("getValue(...)", value);
        return (CheckBox) value;
    }

    public final void setChecked(boolean checked) {
        getCheckBox().setChecked(checked);
    }

    public final void setInterlocutorItem(InterlocutorItem interlocutorItem) {
        Intrinsics.checkNotNullParameter("interlocutorItem", interlocutorItem);
        CheckBox checkBox = getCheckBox();
        boolean z10 = true;
        // Already-added interlocutors show as checked even when not selected.
        if (!interlocutorItem.selected && !interlocutorItem.alreadyAdded) {
            z10 = false;
        }
        checkBox.setChecked(z10);
        this.iconView.setImageResource(interlocutorItem.avatarRes);
        // Zero as the end drawable clears any favourite icon set earlier.
        int i10 = interlocutorItem.favourite ? R.drawable.ic_favourite : 0;
        this.nameView.setText(interlocutorItem.name);
        this.nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, i10, 0);
        // selectable is read here, so setSelectable must be called before binding; changing it
        // alone does not refresh the row.
        this.iconView.setAlpha(this.selectable ? 1.0f : 0.5f);
        checkBox.setEnabled(this.selectable);
        this.nameView.setEnabled(this.selectable);
        bindDescription(interlocutorItem.description);
    }

    public final void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
