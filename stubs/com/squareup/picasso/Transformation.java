// Stand-in for Picasso 2's Transformation: a change made to each decoded bitmap.
package com.squareup.picasso;

import android.graphics.Bitmap;

public interface Transformation {
    Bitmap transform(Bitmap source);

    String key();
}
