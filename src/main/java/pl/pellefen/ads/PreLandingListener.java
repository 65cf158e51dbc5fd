package pl.pellefen.ads;

import android.graphics.Bitmap;

/** Receives the ad's pre-landing image once it is downloaded (null clears it). */
public interface PreLandingListener {
    void setPreLandingImage(Bitmap bitmap);
}
