// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name: a native ad's image (c is
// its drawable).
package com.google.android.gms.internal.ads;

public class Fj {
    public Object c;

    public android.graphics.drawable.Drawable getDrawable() {
        return (android.graphics.drawable.Drawable) c;
    }
}
