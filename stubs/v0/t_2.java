package v0;

// Stand-in for a shrunk library lambda holding its kind and capture: as the gif search's step (kind 3) it maps a
// query to live data that gets the first page of the capture's gif API (trending for an empty query).
public final class t_2 implements j8.c_2 {
    public final int a;
    public final Object b;

    public t_2(int kind, Object capture) {
        this.a = kind;
        this.b = capture;
    }

    @Override
    public Object e(Object query) {
        s2.K_2<Object> page = new s2.K_2<>();
        app.gifs.ui.GiphyApi api = ((app.gifs.ui.GifSearchViewModel) b).api;
        String q = (String) query;
        new Thread(() -> {
            try {
                app.gifs.model.ApiResponse body = (q.isEmpty() ? api.getTrending(0, 25) : api.searchGifs(q, 0, 25)).execute().body();
                if (body != null) {
                    page.postValue(body.data);
                }
            } catch (java.io.IOException e) {
                // no page: the list stays empty
            }
        }).start();
        return page;
    }
}
