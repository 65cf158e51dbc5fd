/*
 * A card that lays out a contact's avatar, name, details line, description and about section. Each
 * child-view field holds what B1_2.w returns for a RouletteContactViewSupplier with its own index
 * from 0 to 7. The private getters cast that value to FieldIdProvider and cast its value to the
 * expected view type. bind fills the details line through a DetailsFormatter and shows or hides
 * the two optional sections. The setters forward listeners, the name and the caption flag to the
 * child views.
 */
package pl.pellefen.roulette;

import app.roulette.RouletteContactViewSupplier;

import core.FieldIdProvider;

import core.StorageProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.Group;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.internal.Intrinsics;


import pl.pellefen.braledex.client.DetailsFormatter;

public final class RouletteContactCardView extends RelativeLayout {
    public final Object avatarView;
    public final Object avatarViewAnimator;
    public final Object contactNameView;
    public final Object contactInfoView;
    public final Object descriptionCardView;
    public final Object descriptionTextView;
    public final Object aboutTextView;
    public final Object aboutGroup;
    /**
     * Built from this view's own context and reused by every bind call.
     */
    public final DetailsFormatter formatter;
    public static final int DEFAULT_PAGE;

    public RouletteContactCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");

        StorageProvider mode = StorageProvider.NONE;

        avatarViewAnimator = B1_2.w(mode, new RouletteContactViewSupplier(this, 0));
        contactNameView = B1_2.w(mode, new RouletteContactViewSupplier(this, 1));
        contactInfoView = B1_2.w(mode, new RouletteContactViewSupplier(this, 2));
        descriptionCardView = B1_2.w(mode, new RouletteContactViewSupplier(this, 3));
        descriptionTextView = B1_2.w(mode, new RouletteContactViewSupplier(this, 4));
        aboutTextView = B1_2.w(mode, new RouletteContactViewSupplier(this, 5));
        aboutGroup = B1_2.w(mode, new RouletteContactViewSupplier(this, 6));

        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        this.formatter = new DetailsFormatter(context2);

        avatarView = B1_2.w(mode, new RouletteContactViewSupplier(this, 7));
    }

    static {
        DEFAULT_PAGE = 0;
    }

    /**
     * Each getter throws if the stored provider yields null, and throws ClassCastException if it
     * yields a different view type.
     */
    private Group getAboutGroup() {
        Object value = ((FieldIdProvider) aboutGroup).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Group) value;
    }

    private TextView getAboutTextView() {
        Object value = ((FieldIdProvider) aboutTextView).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextView) value;
    }

    private ViewAnimator getAvatarViewAnimator() {
        Object value = ((FieldIdProvider) avatarViewAnimator).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ViewAnimator) value;
    }

    private TextView getContactInfo() {
        Object value = ((FieldIdProvider) contactInfoView).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextView) value;
    }

    private TextView getContactName() {
        Object value = ((FieldIdProvider) contactNameView).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextView) value;
    }

    private MaterialCardView getDescriptionCardView() {
        Object value = ((FieldIdProvider) descriptionCardView).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (MaterialCardView) value;
    }

    private TextView getDescriptionTextView() {
        Object value = ((FieldIdProvider) descriptionTextView).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextView) value;
    }

    // Empty description or about text hides the matching section.
    public final void bind(String detailsText, int firstDetail, String description, int secondDetail, String about) {
        // createDetailsString receives secondDetail before firstDetail, the reverse of bind's own
        // order, followed by detailsText and true.
        getContactInfo().setText(this.formatter.createDetailsString(secondDetail, firstDetail, detailsText, true));

        // The null test comes first, so a null description never reaches length(); the old text
        // stays in the hidden text view but is not shown.
        if (description == null || description.length() == 0) {
            // GONE, so the hidden card also takes no space.
            getDescriptionCardView().setVisibility(View.GONE);
        } else {
            // The text is set before the card is made visible, so the card never appears with its
            // previous content.
            getDescriptionTextView().setText(description);
            getDescriptionCardView().setVisibility(View.VISIBLE);
        }

        if (about == null || about.length() == 0) {
            // Hiding the Group hides every view it references in the ConstraintLayout, so the
            // whole about section goes together.
            getAboutGroup().setVisibility(View.GONE);
        } else {
            getAboutTextView().setText(about);
            getAboutGroup().setVisibility(View.VISIBLE);
        }
    }

    public final void showAvatarPage(boolean showSecond) {
        // true shows the animator's second child (index 1), false shows its first.
        int child = showSecond ? 1 : 0;
        getAvatarViewAnimator().setDisplayedChild(child);
    }

    public final RouletteAvatarView getAvatarView() {
        Object value = ((FieldIdProvider) avatarView).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (RouletteAvatarView) value;
    }

    public final void setContactAvatarOnClickListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "l");
        // The null check throws before any view is touched; each setter resolves its child view
        // through the getter on every call.
        this.getAvatarView().setOnClickListener(onClickListener);
    }

    public final void setContactNameOnClickListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "l");
        this.getContactName().setOnClickListener(onClickListener);
    }

    public final void setDrawUploadText(boolean draw) {
        // Only stores the flag on the avatar view; the caption appears or disappears on that
        // view's next redraw.
        this.getAvatarView().setDrawUploadText(draw);
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.getContactName().setText(str);
    }

    /**
     * Looks the avatar up by id inside the animator rather than through the avatarView field. It
     * returns null if no view has that id, and the cast fails if the view has another type.
     */
    public static RouletteAvatarView findAvatarView(RouletteContactCardView view) {
        return (RouletteAvatarView) view.getAvatarViewAnimator().findViewById(2131297040);
    }
}
