package app.images;

import android.content.Context;

import images.ImageLoaderProvider;
import imageloader.ImageLoader;
import registry.ContextSingleton;

/** The image loader the roulette prefetches a match's avatar with: the roulette's one loader, so its card finds the avatar cached. */
public final class ChatSearcher {
    public static final ContextSingleton<ChatSearcher> instanceHolder = new ContextSingleton<>(ChatSearcher::new);

    public final ImageLoader picasso;

    ChatSearcher(Context context) {
        this.picasso = ImageLoaderProvider.factory.get(context).loader;
    }
}
