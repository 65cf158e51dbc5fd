/*
 * Loads one drawable from the owning DrawableResources' context, with index choosing the resource
 * id. Every branch goes through Intrinsics.checkNotNull when getDrawable returns null, so get
 * never returns null.
 */
package gallery.ui;

import android.graphics.drawable.Drawable;

import app.functions.Supplier;

import app.util5.ImageUtils;
import kotlin.jvm.internal.Intrinsics;


public final class DrawableSupplier implements Supplier {
	/**
	 * index is the only selector; values 0 to 10 have their own branches.
	 */
	public final int index;
	public final DrawableResources resources;

    public DrawableSupplier(DrawableResources resources, int index) {
        this.index = index;
        this.resources = resources;
    }

    @Override
    public final Object get() {
        // index is fixed at construction and nothing is stored here, so every get call loads the
        // resource again.
        switch (index) {
        case 0:
            // Index 0 reads its id from ImageUtils.primaryIconRes at call time instead of using a
            // constant.
            Drawable ic = this.resources.context.getDrawable(ImageUtils.primaryIconRes);
            Intrinsics.checkNotNull(ic);
            return ic;

        case 1:
            // Indexes 1, 2 and 7 and the default branch all load the same resource id; only the
            // variable names differ.
            Drawable icFolder = this.resources.context.getDrawable(2131231069);
            Intrinsics.checkNotNull(icFolder);
            return icFolder;

        case 2:
            Drawable icShareManage = this.resources.context.getDrawable(2131231069);
            Intrinsics.checkNotNull(icShareManage);
            return icShareManage;

        case 3:
            Drawable helpIcon = this.resources.context.getDrawable(2131230975);
            Intrinsics.checkNotNull(helpIcon);
            return helpIcon;

        case 4:
            Drawable icConfirm = this.resources.context.getDrawable(2131230976);
            Intrinsics.checkNotNull(icConfirm);
            return icConfirm;

        case 5:
            Drawable icRemove = this.resources.context.getDrawable(2131231061);
            Intrinsics.checkNotNull(icRemove);
            return icRemove;

        case 6:
            Drawable arrowUp = this.resources.context.getDrawable(2131231067);
            Intrinsics.checkNotNull(arrowUp);
            return arrowUp;

        case 7:
            Drawable icFolderOpen = this.resources.context.getDrawable(2131231069);
            Intrinsics.checkNotNull(icFolderOpen);
            return icFolderOpen;

        case 8:
            Drawable icInfo = this.resources.context.getDrawable(2131231071);
            Intrinsics.checkNotNull(icInfo);
            return icInfo;

        case 9:
            Drawable closeIcon = this.resources.context.getDrawable(2131231063);
            Intrinsics.checkNotNull(closeIcon);
            return closeIcon;

        case 10:
            Drawable icCancel = this.resources.context.getDrawable(2131231053);
            Intrinsics.checkNotNull(icCancel);
            return icCancel;

        // Any index without a case, such as 11 or a negative value, ends up here instead of
        // throwing.
        default:
            Drawable defaultIcon = this.resources.context.getDrawable(2131231069);
            Intrinsics.checkNotNull(defaultIcon);
            return defaultIcon;
        }
    }
}
