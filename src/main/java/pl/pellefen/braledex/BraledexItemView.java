/*
 * Binds one BraledexResultItem into a directory row. The first name is shown with the status
 * drawable beside it, followed by an optional details line and an optional description line, and
 * three spacer views whose visibility follows which lines are shown. Each child view is looked up
 * on first use and then cached in its lazy, so bind can run again and again on a recycled row
 * without new lookups. The avatar disposable and job are only stored and returned through their
 * accessors, and bind and unbind never touch them. getBoundObject returns the last item passed to
 * bind, or null before the first call.
 */
package pl.pellefen.braledex;


import Z3.c_2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BoundView;

import com.google.android.gms.internal.measurement.B1_2;


import pl.pellefen.braledex.client.BraledexContact;

import app.braledex.ui.BraledexResultItem;
import app.braledex.ui.BraledexViewFinder;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;



/**
 * One row of directory results. Child views are found lazily through BraledexViewFinder, each keyed
 * by its own index.
 */
public final class BraledexItemView extends ConstraintLayout implements BoundView {
    /**
     * Only the accessors below read or write this field and avatarJob.
     */
    public c_2 avatarDisposable;
    public kotlinx.coroutines.Job avatarJob;
    public BraledexResultItem boundItem;
    /**
     * The only child view reachable from outside, through the public getAvatarImageView; the other
     * getters are private.
     */
    public final Lazy avatarImageView;
    public final Object shownameTextView$delegate;
    public final Object detailsTextView$delegate;
    public final Object descriptionTextView$delegate;
    public final Object space1$delegate;
    public final Object space2$delegate;
    public final Object space3$delegate;

    public BraledexItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.avatarImageView = B1_2.x(new BraledexViewFinder(this, 0));
        // NONE skips locking, so these six lazies must be read from a single thread, which is
        // where Android views are touched anyway.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.shownameTextView$delegate = B1_2.w(mode, new BraledexViewFinder(this, 1));
        this.detailsTextView$delegate = B1_2.w(mode, new BraledexViewFinder(this, 2));
        this.descriptionTextView$delegate = B1_2.w(mode, new BraledexViewFinder(this, 3));
        this.space1$delegate = B1_2.w(mode, new BraledexViewFinder(this, 4));
        this.space2$delegate = B1_2.w(mode, new BraledexViewFinder(this, 5));
        this.space3$delegate = B1_2.w(mode, new BraledexViewFinder(this, 6));
    }

    public final ImageView getAvatarImageView() {
        Object value = this.avatarImageView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ImageView) value;
    }

    private final TextView getShownameTextView() {
        // Runs the finder on the first call and returns the cached view after that; the check
        // throws if the finder yields null.
        Object value = ((Lazy) this.shownameTextView$delegate).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextView) value;
    }

    private final TextView getDetailsTextView() {
        Object value = ((Lazy) this.detailsTextView$delegate).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextView) value;
    }

    private final TextView getDescriptionTextView() {
        Object value = ((Lazy) this.descriptionTextView$delegate).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextView) value;
    }

    private final View getSpace1() {
        Object value = ((Lazy) this.space1$delegate).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (View) value;
    }

    private final View getSpace2() {
        Object value = ((Lazy) this.space2$delegate).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (View) value;
    }

    private final View getSpace3() {
        Object value = ((Lazy) this.space3$delegate).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (View) value;
    }

    /**
     * Leaves boundItem in place, so getBoundObject still returns the previous item after
     * unbinding.
     */
    @Override
    public final void unbind() {
    }

    @Override
    public Object getBoundObject() {
        return this.getBoundItem();
    }

    public BraledexResultItem getBoundItem() {
        return this.boundItem;
    }

    public final c_2 getAvatarDisposable() {
        return this.avatarDisposable;
    }

    public final kotlinx.coroutines.Job getAvatarJob() {
        return this.avatarJob;
    }

    public final void bind(BraledexResultItem boundItem) {
        this.boundItem = boundItem;
        // boundItem must be non-null, because its braledexItem is read straight away.
        BraledexContact braledexItem = boundItem.braledexItem;
        TextView shownameTextView = getShownameTextView();
        shownameTextView.setText(boundItem.firstName);
        // Puts the status drawable on the left. A null drawable clears the one left over from an
        // earlier bind, which matters when a recycled row is rebound.
        shownameTextView.setCompoundDrawablesWithIntrinsicBounds(boundItem.statusDrawable, null, null, null);

        int detailsVisibility;
        // Bot entries hide the details line and the spacer before it. detailsVisibility keeps the
        // outcome so that space2 can follow it below.
        if (braledexItem.isBot) {
            getDetailsTextView().setVisibility(View.GONE);
            getSpace1().setVisibility(View.GONE);
            detailsVisibility = View.GONE;
        } else {
            getDetailsTextView().setText(boundItem.details);
            getDetailsTextView().setVisibility(View.VISIBLE);
            getSpace1().setVisibility(View.VISIBLE);
            detailsVisibility = View.VISIBLE;
        }

        TextView descriptionTextView = getDescriptionTextView();
        // Defaults for a shown description; the empty branch turns space3 to GONE and leaves
        // space2 GONE.
        int space2Visibility = View.GONE;
        int space3Visibility = View.VISIBLE;
        // statusDescription is never null, because BraledexContact requires it, so only its length
        // decides.
        if (braledexItem.statusDescription.length() > 0) {
            descriptionTextView.setText(boundItem.lastName);
            descriptionTextView.setVisibility(View.VISIBLE);
            // space2 shows only when both details and description are shown. Trace: a non-bot with
            // a description gives space1, space2 and space3 all VISIBLE; a bot with a description
            // gives space1 and space2 GONE and space3 VISIBLE; an empty description gives space2
            // and space3 GONE whatever isBot is.
            space2Visibility = detailsVisibility;
        } else {
            descriptionTextView.setVisibility(View.GONE);
            space3Visibility = View.GONE;
        }

        getSpace2().setVisibility(space2Visibility);
        getSpace3().setVisibility(space3Visibility);
    }

    public final void setAvatarDisposable(final c_2 avatarDisposable) {
        this.avatarDisposable = avatarDisposable;
    }

    public final void setAvatarJob(final kotlinx.coroutines.Job avatarJob) {
        this.avatarJob = avatarJob;
    }
}
