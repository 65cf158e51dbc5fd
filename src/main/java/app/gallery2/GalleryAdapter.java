/*
 * Adapter that feeds gallery cells to a RecyclerView from a list of GalleryEntry slots. Position 0
 * loads through the avatars loader using the item's own Uri, and later positions load through the
 * images loader using a URL built by resolveUrl. Binding also sets a status overlay from the
 * item's processing and upload flags. Once preloaded is set, preloadAround requests the next two
 * images early, and each entry's loaded flag keeps the preload path from requesting an image
 * twice. While thumbnailSize is null, only the empty-Uri drawable and the overlay are bound.
 */
package app.gallery2;

import N7.D;
import N7.F_2;
import N7.z_2;

import N8.v_2;
import N8.w_2;

import android.content.Context;
import android.net.Uri;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.T_2;
import androidx.recyclerview.widget.s0_2;

import app.configurator.RemoteConfigurator;
import app.images.ApiSettings;
import avatars.ImageLoadListener;
import app.useragent.UserAgent;
import app.util.AppUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import pl.pellefen.R;

public final class GalleryAdapter extends T_2 {
    public final z_2 avatarsPicasso;
    public final Context appContext;
    /**
     * Affects only position 0: when true, an ImageLoadListener(0) is attached to that cell's
     * request.
     */
    public final boolean cropToFit;
    /**
     * Starts with one entry whose item is null. onBindViewHolder skips such an entry entirely, so
     * a reused holder keeps whatever views it had before.
     */
    public final ArrayList items;
    public final z_2 imagesPicasso;
    /**
     * Set once, by the first bind of an entry whose Uri is Uri.EMPTY. Until then preloadAround
     * does nothing.
     */
    public boolean preloaded;
    /**
     * Width and height passed to every real image request and to the media URL. resolveUrl throws
     * while this is null.
     */
    public Size thumbnailSize;
    /**
     * Runs on a click on the image at position 0; secondaryClickListener handles every other
     * position. Either listener may be null.
     */
    public app.functions.Supplier primaryClickListener;
    public app.functions.Supplier secondaryClickListener;

    public GalleryAdapter(Context context, z_2 avatarsPicasso, z_2 imagesPicasso, boolean cropToFit) {
        Intrinsics.checkNotNullParameter(avatarsPicasso, "avatarsPicasso");
        Intrinsics.checkNotNullParameter(imagesPicasso, "imagesPicasso");
        this.avatarsPicasso = avatarsPicasso;
        this.imagesPicasso = imagesPicasso;
        this.cropToFit = cropToFit;
        this.appContext = context.getApplicationContext();
        this.items = J7.c_2.J(new GalleryEntry[]{new GalleryEntry(null)});
    }

    /**
     * Builds the media URL string for a source Uri from the remote "peeksMediaUrl" setting and the
     * current thumbnail size. thumbnailSize must be set. If the base URL fails to parse, the
     * result is Uri.EMPTY as a string.
     */
    public final String resolveUrl(Uri uri) {
        Size size = this.thumbnailSize;
        Intrinsics.checkNotNull(size);
        Context context = this.appContext;
        Intrinsics.checkNotNullExpressionValue(context, "appContext");
        String uriString = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
        int width = size.getWidth();
        int height = size.getHeight();
        RemoteConfigurator remoteConfigurator = (RemoteConfigurator) RemoteConfigurator.downloadLock.get(context);
        String baseUrl = remoteConfigurator.getString("peeksMediaUrl");
        w_2 mediaUrl = null;
        try {
            v_2 urlBuilder = new v_2();
            urlBuilder.d(null, baseUrl);
            mediaUrl = urlBuilder.b();
        } catch (IllegalArgumentException ignored) {
            // An invalid base URL leaves mediaUrl unset and yields an empty Uri below.
        }
        Uri resolved;
        if (mediaUrl == null) {
            resolved = Uri.EMPTY;
            Intrinsics.checkNotNullExpressionValue(resolved, "EMPTY");
        } else {
            ((UserAgent) UserAgent.CREATOR.get(context)).getClass();
            // The parsed base URL, the original Uri string and the thumbnail dimensions go into
            // the builder, and its string result is parsed back into a Uri.
            resolved = Uri.parse(util.AppUtils.buildPeeksMediaUrl(new urls.PeeksMediaUrl(mediaUrl.toString()), uriString, width, height, true, "Client-Android", null, null));
            Intrinsics.checkNotNullExpressionValue(resolved, "parse(...)");
        }
        String result = resolved.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * Requests images for positions i+1 and i+2, clamped to the last index. With 5 entries and i =
     * 3, only index 4 is loaded. With i = 4 the range is empty and the method returns at once.
     */
    public final void preloadAround(int i) {
        Size size;
        // Does nothing until preloading has been switched on and a thumbnail size is known.
        if (this.preloaded && (size = this.thumbnailSize) != null) {
            int i2 = i + 1;
            int i3 = i + 2;
            ArrayList arrayList = this.items;
            int size2 = arrayList.size() - 1;
            if (i3 > size2) {
                i3 = size2;
            }
            if (i2 > i3) {
                return;
            }
            while (true) {
                GalleryEntry galleryEntry = (GalleryEntry) arrayList.get(i2);
                // Skips entries already requested, here or in onBindViewHolder. The flag is set
                // before the request is issued.
                if (!galleryEntry.loaded) {
                    galleryEntry.loaded = true;
                    GalleryItem galleryItem = galleryEntry.item;
                    // Throws if an entry in the range has a null item.
                    Intrinsics.checkNotNull(galleryItem);
                    // Indices here are always at least 1, so, like binding for any position after
                    // 0, this uses the images loader and the resolved media URL.
                    F_2 request = this.imagesPicasso.e(resolveUrl(galleryItem.uri));
                    request.b.b(size.getWidth(), size.getHeight());
                    request.a();
                    request.c();
                }
                if (i2 != i3) {
                    i2++;
                } else {
                    return;
                }
            }
        }
    }

    @Override // androidx.recyclerview.widget.T_2
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.T_2
    public final void onBindViewHolder(s0_2 holder, int i) {
        GalleryViewHolder galleryViewHolder = (GalleryViewHolder) holder;
        Intrinsics.checkNotNullParameter(galleryViewHolder, "holder");
        GalleryEntry galleryEntry = (GalleryEntry) this.items.get(i);
        ImageView imageView = galleryViewHolder.image;
        Button button = galleryViewHolder.actionButton;
        TextView textView = galleryViewHolder.title;
        View view = galleryViewHolder.overlay;
        GalleryAdapter galleryAdapter = galleryViewHolder.adapter;
        z_2 picasso = galleryAdapter.avatarsPicasso;
        Intrinsics.checkNotNullParameter(galleryEntry, "galleryAdapterItem");
        galleryViewHolder.item = galleryEntry;
        // isFirst later picks the loader in onViewRecycled and the click listener in
        // GalleryViewHolder.onClick.
        galleryViewHolder.isFirst = i == 0;
        GalleryItem galleryItem = galleryEntry.item;
        if (galleryItem != null) {
            Uri uri = galleryItem.uri;
            Intrinsics.checkNotNullParameter(uri, "<this>");
            // An empty Uri shows the default user drawable through the avatars loader, whatever
            // the position.
            if (uri.equals(Uri.EMPTY)) {
                picasso.getClass();
                F_2 placeholderRequest = new F_2(picasso, null, R.drawable.ic_user_default);
                placeholderRequest.f(imageView, null);
                // The first such bind switches preloading on and immediately preloads the two
                // entries after it. Later empty-Uri binds skip this step.
                if (!galleryAdapter.preloaded) {
                    galleryAdapter.preloaded = true;
                    galleryAdapter.preloadAround(i);
                }
            } else {
                GalleryEntry galleryEntry2 = galleryViewHolder.item;
                Intrinsics.checkNotNull(galleryEntry2);
                GalleryItem galleryItem2 = galleryEntry2.item;
                Intrinsics.checkNotNull(galleryItem2);
                Uri uri2 = galleryItem2.uri;
                Size size = galleryAdapter.thumbnailSize;
                // Without a thumbnail size, no request is made and the entry stays unloaded.
                if (size != null) {
                    ApiSettings apiSettings = new ApiSettings(i, 6, galleryViewHolder, galleryAdapter);
                    // Marked before loading so that preloadAround does not request this entry
                    // again.
                    galleryEntry2.loaded = true;
                    // Positions after 0 switch to the images loader and the resolved media URL.
                    // Position 0 keeps the avatars loader and the raw Uri.
                    if (!galleryViewHolder.isFirst) {
                        picasso = galleryAdapter.imagesPicasso;
                        Uri parse = Uri.parse(galleryAdapter.resolveUrl(uri2));
                        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
                        uri2 = parse;
                    }
                    F_2 request = picasso.d(uri2);
                    D options = request.b;
                    // Only position 0 gets options.a(3) and, when cropToFit is set, the
                    // ImageLoadListener.
                    if (galleryViewHolder.isFirst) {
                        options.a(3);
                        if (galleryAdapter.cropToFit) {
                            request.g(new ImageLoadListener(0));
                        }
                    }
                    // Every real request carries the thumbnail width and height.
                    options.b(size.getWidth(), size.getHeight());
                    request.a();
                    request.f(imageView, apiSettings);
                }
            }
            // The checks run in order, so an unprocessed item shows the processing text and the
            // action button even when isUploaded is false. A processed but not uploaded item shows
            // the error text without the button. Otherwise the overlay, title and button are all
            // hidden.
            if (!galleryItem.isProcessed) {
                view.setVisibility(View.VISIBLE);
                textView.setText(R.string.processing);
                textView.setVisibility(View.VISIBLE);
                button.setVisibility(View.VISIBLE);
            } else if (!galleryItem.isUploaded) {
                view.setVisibility(View.VISIBLE);
                textView.setText(R.string.processing_error);
                textView.setVisibility(View.VISIBLE);
                button.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                button.setVisibility(View.GONE);
            }
        }
    }

    @Override // androidx.recyclerview.widget.T_2
    public final s0_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // still passed so that layout params resolve against it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.feed_gallery_item, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new GalleryViewHolder(this, inflate);
    }

    @Override // androidx.recyclerview.widget.T_2
    public final void onViewRecycled(s0_2 holder) {
        GalleryViewHolder galleryViewHolder = (GalleryViewHolder) holder;
        Intrinsics.checkNotNullParameter(galleryViewHolder, "holder");
        ImageView imageView = galleryViewHolder.image;
        // Clears the entry so the holder no longer points at its slot while it waits to be reused.
        galleryViewHolder.item = null;
        GalleryAdapter galleryAdapter = galleryViewHolder.adapter;
        (galleryViewHolder.isFirst ? galleryAdapter.avatarsPicasso : galleryAdapter.imagesPicasso).a(imageView);
        // Clears the bitmap so a reused holder does not show the previous image.
        imageView.setImageBitmap(null);
    }
}
