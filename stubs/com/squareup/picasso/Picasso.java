// Stand-in for Picasso 2: the same small loader as the Picasso 3 stand-in, built with a downloader.
package com.squareup.picasso;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public class Picasso extends com.squareup.picasso3.Picasso {
    Picasso(Context context, okhttp3.OkHttpClient client, ExecutorService executor) {
        super(context, client, executor);
    }

    public static class Builder {
        private final Context context;
        private OkHttp3Downloader downloader;
        private ExecutorService executor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder downloader(OkHttp3Downloader downloader) {
            this.downloader = downloader;
            return this;
        }

        /**
         * The cache is ignored here, unlike Picasso, which keeps decoded bitmaps in it.
         */
        public Builder memoryCache(LruCache cache) {
            return this;
        }

        public Builder executor(ExecutorService executor) {
            this.executor = executor;
            return this;
        }

        public Picasso build() {
            return new Picasso(context, downloader == null ? null : downloader.client, executor);
        }
    }
}
