// Stand-in for Picasso's OkHttp3Downloader.
package com.squareup.picasso;

public class OkHttp3Downloader {
}
