/*
 * Header callback for ImageDecoder that, whatever the mode value, only dereferences request and so
 * throws NullPointerException if it is null. The decoder, image info and source are ignored.
 */
package app.adapter;

import android.graphics.ImageDecoder;

public final class DecodeHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
  public final int mode;
  public final Request request;

  public DecodeHeaderListener(Request request, int mode) {
    this.mode = mode;
    this.request = request;
  }

  @Override
  public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
    switch (mode) {
      case 0:
        request.getClass();
        return;
      default:
        request.getClass();
        return;
    }
  }
}
