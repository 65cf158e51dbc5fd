// Stand-in for Picasso 3's load Callback.
package com.squareup.picasso3;

public interface Callback {
    void onSuccess();

    void onError(Throwable t);
}
