/*
 * Shows a link preview with thumbnail, title, description and single-link text, and opens the
 * bound object's URI when the view itself is tapped. Thumbnail results arrive through J, which
 * shows the bitmap, and f, which hides the image, while r does nothing. A context menu offers to
 * copy the URI, which onMenuItemClick does through ClipboardUtils. Every child-view field is set
 * in onFinishInflate, and reading one before that throws through Intrinsics.
 */
package pl.pellefen.chats.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.method.HideReturnsTransformationMethod;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hf.l0_2;
import hf.z_2;

import la.ClipboardUtils;

import pl.pellefen.R;

import qm.AttachmentType;
import qm.BoundObject;

import wg.Intrinsics;

import yh.UriOpener;

public final class PeekView extends RelativeLayout implements vk.Bindable, View.OnClickListener, MenuItem.OnMenuItemClickListener, l0_2 {
    public static final int DEFAULT_FLAGS = 0;
    public BoundObject boundItem;
    public TextView peekDescriptionTextView;
    public TextView peekSingleLinkTextView;
    public ImageView thumbImageView;
    public TextView peekTitleTextView;
    public int thumbnailSize;

    public PeekView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter("context", context);
        if (isInEditMode()) {
            return;
        }
        // In edit mode thumbnailSize stays 0.
        this.thumbnailSize = context.getResources().getDimensionPixelSize(R.dimen.peek_thumbnail_size);
    }

    @Override
    public final void J(Bitmap bitmap, z_2 from) {
        Intrinsics.checkNotNullParameter("bitmap", bitmap);
        Intrinsics.checkNotNullParameter("from", from);
        ImageView imageView = this.thumbImageView;
        if (imageView == null) {
            // Reaching this before onFinishInflate has assigned the image view throws an
            // UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("thumbImageView");
            throw null;
        }
        imageView.setVisibility(View.VISIBLE);
        ImageView imageView2 = this.thumbImageView;
        if (imageView2 != null) {
            imageView2.setImageBitmap(bitmap);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("thumbImageView");
            throw null;
        }
    }

    @Override
    public final void unbind() {
        // Only the reference is dropped; unlike PeekDirectLinkView, there is no listener to
        // remove.
        this.boundItem = null;
    }

    @Override
    public final void f(Drawable drawable) {
        // Hides the thumbnail entirely; J makes it visible again when a bitmap arrives.
        ImageView imageView = this.thumbImageView;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("thumbImageView");
            throw null;
        }
    }

    public BoundObject getBoundObject() {
        return this.boundItem;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter("view", view);
        BoundObject boundObject = this.boundItem;
        // Taps while unbound, or on an object without a URI, are ignored.
        if (boundObject == null) {
            return;
        }
        Uri uri = boundObject.uri;
        if (uri != null) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
            UriOpener.open(context, uri);
        }
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu) {
        Intrinsics.checkNotNullParameter("menu", menu);
        BoundObject boundObject = this.boundItem;
        if (boundObject == null) {
            return;
        }
        AttachmentType attachmentType = boundObject.type;
        // A missing type is treated like an image and gets no copy entry; direct links, unlike in
        // PeekDirectLinkView, do get one.
        if (attachmentType == null || attachmentType == AttachmentType.IMAGE) {
            return;
        }
        menu.add(R.string.copy_url).setOnMenuItemClickListener(this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Each lookup is checked for null, so a layout missing one of these ids fails here rather
        // than on first use.
        View viewFindViewById = findViewById(R.id.peekImageView);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", viewFindViewById);
        this.thumbImageView = (ImageView) viewFindViewById;
        View viewFindViewById2 = findViewById(R.id.peekTitleTextView);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", viewFindViewById2);
        this.peekTitleTextView = (TextView) viewFindViewById2;
        View viewFindViewById3 = findViewById(R.id.peekDescriptionTextView);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", viewFindViewById3);
        this.peekDescriptionTextView = (TextView) viewFindViewById3;
        View viewFindViewById4 = findViewById(R.id.peekSingleLinkTextView);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", viewFindViewById4);
        this.peekSingleLinkTextView = (TextView) viewFindViewById4;
        TextView textView = this.peekTitleTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("peekTitleTextView");
            throw null;
        }
        // All three texts hide carriage returns through HideReturnsTransformationMethod.
        textView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        TextView textView2 = this.peekDescriptionTextView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("peekDescriptionTextView");
            throw null;
        }
        textView2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        TextView textView3 = this.peekSingleLinkTextView;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("peekSingleLinkTextView");
            throw null;
        }
        textView3.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        // The whole view is the click target, routing taps to onClick.
        setOnClickListener(this);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intrinsics.checkNotNullParameter("item", item);
        BoundObject boundObject = this.boundItem;
        if (boundObject == null) {
            // Having nothing to copy still counts as handled, so the menu item is consumed.
            return true;
        }
        Uri uri = boundObject.uri;
        if (uri != null) {
            String string2 = uri.toString();
            Intrinsics.checkNotNullExpressionValue("toString(...)", string2);
            // The result of the clipboard copy becomes the menu click result.
            return ClipboardUtils.copy(getContext(), string2);
        }
        return true;
    }

    @Override
    public final void r(Drawable drawable) {
    }
}
