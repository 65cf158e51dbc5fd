/*
 * Gson fills this from one page of the gif API's JSON answer: the gifs from "data" and the paging
 * numbers from "pagination".
 */
package app.gifs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the gif API's answer (trending or search).
 */
public final class ApiResponse {
    @SerializedName("data")
    public List<GifItem> data;

    @SerializedName("pagination")
    public Pagination pagination;

    /**
     * Nested, so that Gson fills it from the "pagination" object.
     */
    public static final class Pagination {
        @SerializedName("total_count")
        public int totalCount;

        @SerializedName("count")
        public int count;

        @SerializedName("offset")
        public int offset;
    }
}
