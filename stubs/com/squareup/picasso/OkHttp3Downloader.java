// Stand-in for Picasso's OkHttp3Downloader: the OkHttp client that images are fetched with.
package com.squareup.picasso;

import okhttp3.OkHttpClient;

public class OkHttp3Downloader {
    final OkHttpClient client;

    public OkHttp3Downloader(OkHttpClient client) {
        this.client = client;
    }
}
