package gif;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The found gifs of the gif search, one image a row; a tap picks the gif. */
public final class GifAdapter extends RecyclerView.Adapter<GifAdapter.Holder> {
    private final GifFragment fragment;
    private final ArrayList<Object> gifs = new ArrayList<>();

    public GifAdapter(GifFragment fragment) {
        this.fragment = fragment;
    }

    /** Shows these gifs; null clears the list (a new query). */
    public void setGifs(List<?> list) {
        gifs.clear();
        if (list != null) {
            gifs.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return gifs.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new ImageView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object gif = gifs.get(position);
        holder.itemView.setOnClickListener(v -> fragment.onGifPicked(gif));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
