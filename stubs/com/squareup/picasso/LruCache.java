// Stand-in for Picasso's LruCache.
package com.squareup.picasso;

public class LruCache {
}
