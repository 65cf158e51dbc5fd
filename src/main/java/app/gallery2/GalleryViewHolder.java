/*
 * Holds the views of one gallery cell and routes clicks on its image to the adapter. The cell at
 * position 0 runs primaryClickListener and any other cell runs secondaryClickListener; a missing
 * listener makes the click do nothing. The adapter sets item and isFirst during binding and clears
 * item when the holder is recycled.
 */
package app.gallery2;

import app.roulette.ClickDispatcher;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.s0_2;

import kotlin.jvm.internal.Intrinsics;

import pl.pellefen.R;

public final class GalleryViewHolder extends s0_2 implements View.OnClickListener {
    public final GalleryAdapter adapter;
    public final Button actionButton;
    public GalleryEntry item;
    public final ImageView image;
    public boolean isFirst;
    public final View overlay;
    public final TextView title;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // isFirst comes from the last onBindViewHolder call, so a click follows the position the
        // cell was last bound to.
        if (this.isFirst) {
            j8.a_2 listener = this.adapter.primaryClickListener;
            if (listener != null) {
                listener.a();
                return;
            }
            return;
        }
        j8.a_2 secondaryListener = this.adapter.secondaryClickListener;
        if (secondaryListener != null) {
            secondaryListener.a();
        }
    }

    public GalleryViewHolder(GalleryAdapter galleryAdapter, View view) {
        super(view);
        this.adapter = galleryAdapter;
        // Each lookup fails fast at its null check if the inflated layout lacks the id.
        View findViewById = view.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.image = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.overlay);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.overlay = findViewById2;
        View findViewById3 = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.title = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.action_button);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        Button button = (Button) findViewById4;
        this.actionButton = button;
        // Only the image view uses this holder as its click listener; the overlay and the title do
        // not.
        findViewById.setOnClickListener(this);
        // The action button does not go through onClick here; it gets ClickDispatcher kind 5,
        // bound to the cell's root view.
        button.setOnClickListener(new ClickDispatcher(5, view));
    }
}
