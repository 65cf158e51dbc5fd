package app.gifs.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * One gif of the gif API's answer: its id, title, page address and its renditions by name
 * ("fixed_width" for the list, "original" to send).
 */
public final class GifItem {
    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("url")
    public String url;

    @SerializedName("images")
    public Map<String, Image> images;

    public static final class Image {
        @SerializedName("url")
        public String url;

        @SerializedName("width")
        public String width;

        @SerializedName("height")
        public String height;
    }
}
