package v0;

// Stand-in for a shrunk library lambda (kind, capture): the gif search's step (kind 3) maps a query to live data of the first
// page of the capture's gif API as list items (trending for an empty query); the gif list's pick (kind 4) goes to the GifFragment.
public final class t_2 implements j8.c_2 {
    public final int a;
    public final Object b;

    public t_2(int kind, Object capture) {
        this.a = kind;
        this.b = capture;
    }

    @Override
    public Object e(Object query) {
        if (a == 4) {
            ((gif.GifFragment) b).onGifPicked(query);
            return null;
        }
        s2.K_2<Object> page = new s2.K_2<>();
        app.gifs.ui.GiphyApi api = ((app.gifs.ui.GifSearchViewModel) b).api;
        String q = (String) query;
        new Thread(() -> {
            try {
                app.gifs.model.ApiResponse body = (q.isEmpty() ? api.getTrending(0, 25) : api.searchGifs(q, 0, 25)).execute().body();
                if (body != null) {
                    java.util.List<app.gifs.ui.PlaceholderRequest> items = new java.util.ArrayList<>();
                    for (app.gifs.model.GifItem gif : body.data) {
                        items.add(app.gifs.ui.PlaceholderRequest.of(gif));
                    }
                    page.postValue(items);
                }
            } catch (java.io.IOException e) {
                // no page: the list stays empty
            }
        }).start();
        return page;
    }
}
