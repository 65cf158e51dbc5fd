/*
 * Shows gif search results as rows of fixed-height images. GifFragment feeds each new result list
 * through setGifs, and onBindViewHolder asks the row's loader for the gif's preview image. The
 * bitmap is placed only if the row still shows that gif when the bitmap arrives. Rows get recycled
 * while loads are still running, so that check is what keeps images on the right row.
 */
package gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.gifs.ui.GifViewHolder;
import app.gifs.ui.PlaceholderRequest;
import images.ImageLoaderProvider;
import imageloader.ImageRequestBuilder;
import imageloader.ImageTarget;

/** The found gifs of the gif search, one image a row loaded by the app's image loader; a tap picks the gif. */
public final class GifAdapter extends RecyclerView.Adapter<GifViewHolder> {
    private final GifFragment fragment;
    /**
     * The rows' data, replaced as a whole by setGifs and never edited in place.
     */
    private final ArrayList<PlaceholderRequest> gifs = new ArrayList<>();

    public GifAdapter(GifFragment fragment) {
        this.fragment = fragment;
    }

    /** Shows these gifs; null clears the list (a new query). */
    @SuppressWarnings("unchecked")
    public void setGifs(List<?> list) {
        gifs.clear();
        if (list != null) {
            // Unchecked cast: the list must hold PlaceholderRequest items, or the mismatch only
            // surfaces as a ClassCastException in onBindViewHolder.
            gifs.addAll((List<PlaceholderRequest>) list);
        }
        // Every row is rebound, since the new list shares nothing with the old one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return gifs.size();
    }

    @Override
    public GifViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // The row height of 120 dp in pixels: with a density of 2.0 it is 240 px, and the same
        // size also goes to the holder.
        int size = Math.round(120 * context.getResources().getDisplayMetrics().density);
        ImageView view = new ImageView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        return new GifViewHolder(view, ImageLoaderProvider.factory.get(context).loader, size, new v0.t_2(4, fragment));
    }

    @Override
    public void onBindViewHolder(GifViewHolder holder, int position) {
        PlaceholderRequest gif = gifs.get(position);
        // Records which gif the row now shows. The target below compares against it because a
        // recycled row may be rebound before an older load finishes.
        holder.callback = gif;
        // Clears the previous gif's picture, so a reused row doesn't show it while the new one
        // loads.
        holder.imageView.setImageDrawable(null);
        ImageRequestBuilder request = holder.picasso.load(Uri.parse(gif.previewUrl));
        request.into(new ImageTarget() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, int from) {
                // A cached image arrives during into() and passes this check, while a late bitmap
                // for a gif the row no longer shows is dropped.
                if (holder.callback == gif) {
                    holder.imageView.setImageBitmap(bitmap);
                }
            }

            // On failure the row stays blank, as cleared above.
            @Override
            public void onAvatarFailed(Drawable errorDrawable) {
            }

            @Override
            public void onAvatarLoading(Drawable placeholder) {
            }
        });
    }
}
