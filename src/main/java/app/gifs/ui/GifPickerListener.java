package app.gifs.ui;

import app.gifs.model.GifItem;

/**
 * Told of the gif picked in the gif search.
 */
public interface GifPickerListener {
    void onGifSelected(GifItem gif);
}
