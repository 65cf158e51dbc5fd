package app.gifs.ui;

import java.util.Map;
import java.util.Objects;

import app.gifs.model.GifItem;

/**
 * One gif in the gif list: its id, the address shown in the list and the content sent as the
 * message when it is picked (the full gif's address).
 */
public final class PlaceholderRequest {
    public final String id;
    public final String previewUrl;
    public final String content;

    public PlaceholderRequest(String id, String previewUrl, String content) {
        this.id = id;
        this.previewUrl = previewUrl;
        this.content = content;
    }

    public static PlaceholderRequest of(GifItem gif) {
        Map<String, GifItem.Image> images = gif.images;
        GifItem.Image preview = images == null ? null : images.get("fixed_width");
        GifItem.Image original = images == null ? null : images.get("original");
        String content = original != null ? original.url : gif.url;
        return new PlaceholderRequest(gif.id, preview != null ? preview.url : content, content);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PlaceholderRequest)) {
            return false;
        }
        PlaceholderRequest other = (PlaceholderRequest) o;
        return Objects.equals(id, other.id) && Objects.equals(previewUrl, other.previewUrl) && Objects.equals(content, other.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, previewUrl, content);
    }
}
