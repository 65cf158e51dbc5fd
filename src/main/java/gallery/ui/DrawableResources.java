/*
 * Holds twelve icon slots for a context. Each slot is built by passing StorageProvider.NONE and a
 * DrawableSupplier with its own index to B1_2.w. The supplier's index decides which drawable it
 * loads from this object's context, so the drawable in a slot depends on the index given here and
 * not on the field name.
 */
package gallery.ui;

import core.StorageProvider;

import android.content.Context;

import com.google.android.gms.internal.measurement.B1_2;

public final class DrawableResources {
	public final Context context;
	public final Object emptyIcon;
	public final Object errorIcon;
	public final Object warningIcon;
	public final Object infoIcon;
	public final Object successIcon;
	public final Object playIcon;
	public final Object pauseIcon;
	public final Object deleteIcon;
	public final Object shareIcon;
	public final Object editIcon;
	public final Object cameraIcon;
	public final Object galleryIcon;

	public DrawableResources(Context context) {
		this.context = context;
        this.emptyIcon = B1_2.w(StorageProvider.NONE, new DrawableSupplier(this, 0));
        this.errorIcon = B1_2.w(StorageProvider.NONE, new DrawableSupplier(this, 5));
        this.warningIcon = B1_2.w(StorageProvider.NONE, new DrawableSupplier(this, 6));
        this.infoIcon = B1_2.w(StorageProvider.NONE, new DrawableSupplier(this, 7));
        this.successIcon = B1_2.w(StorageProvider.NONE, new DrawableSupplier(this, 8));
        this.playIcon = B1_2.w(StorageProvider.NONE, new DrawableSupplier(this, 9));
        this.pauseIcon = B1_2.w(StorageProvider.NONE, new DrawableSupplier(this, 10));
        // Index 11 has no case of its own in DrawableSupplier and falls through to that class's
        // default branch.
        this.deleteIcon = B1_2.w(StorageProvider.NONE, new DrawableSupplier(this, 11));
        this.shareIcon = B1_2.w(StorageProvider.NONE, new DrawableSupplier(this, 1));
        this.editIcon = B1_2.w(StorageProvider.NONE, new DrawableSupplier(this, 2));
        this.cameraIcon = B1_2.w(StorageProvider.NONE, new DrawableSupplier(this, 3));
        this.galleryIcon = B1_2.w(StorageProvider.NONE, new DrawableSupplier(this, 4));
    }
}
