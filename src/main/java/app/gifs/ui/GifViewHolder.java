/*
 * Holds one gif cell whose root view is the ImageView, together with the image loader, cell size
 * and listener used to fill it.
 */
package app.gifs.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import imageloader.ImageLoader;
import app.core.ActionDispatcher;
import app.roulette.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import v0.t_2;

/**
 * ViewHolder containing ImageView for gif.
 */
public final class GifViewHolder extends RecyclerView.ViewHolder {

	public PlaceholderRequest callback;
	public final ImageLoader picasso;
	public final int size;
	public final t_2 listener;
	public final ImageView imageView;
	public final ActionDispatcher clickHandler;

	public GifViewHolder(View itemView, ImageLoader picasso, int size, t_2 listener) {
		super(itemView);
		Intrinsics.checkNotNullParameter(picasso, "picasso");
		this.picasso = picasso;
		this.size = size;
		this.listener = listener;
		// itemView must itself be an ImageView; any other view makes this cast throw
		// ClassCastException.
		imageView = (ImageView) itemView;
		// Clicks go to a ClickDispatcher bound to this holder, and clickHandler is a separate
		// ActionDispatcher bound to it; callback starts as null.
		imageView.setOnClickListener(new ClickDispatcher(19, this));
		clickHandler = new ActionDispatcher(28, this);
	}
}
