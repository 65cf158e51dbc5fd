/*
 * Builds the gif search UI in code: a query field above a RecyclerView backed by GifAdapter.
 * searchHandler writes each query it receives into the view model, and the view model's results
 * flow back into the adapter through an observer. The view model is created in onAttach, so it
 * exists before onCreateView uses it; the fragment lifecycle keeps that order.
 */
package gif;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gifs.ui.GifSearchViewModel;

/**
 * The chat screen's gif search: a query field over the list of found gifs. A picked gif goes to
 * onItemClickListener (the chat screen sends it).
 */
public final class GifFragment extends Fragment {
    public EditText gifSearchQueryEditText;
    public RecyclerView gifsRecyclerView;
    public InputMethodManager inputMethodManager;
    public GifSearchViewModel viewModel;
    /**
     * Null until the chat screen sets it, and onGifPicked drops picks made before then.
     */
    public kotlin.jvm.functions.Function1 onItemClickListener;
    /** Takes the typed query (debounced by the query field's watcher) to the view model. */
    public final android.os.Handler searchHandler = new android.os.Handler(android.os.Looper.getMainLooper(), message -> {
        // The handler runs on the main looper, so setValue is called from the main thread.
        // message.obj must be a String or the cast fails.
        viewModel.query.setValue((String) message.obj);
        // Returning true marks the message as handled.
        return true;
    });

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Scoped to this fragment, so the same view model, with its query and results, outlives
        // view recreation such as a rotation.
        viewModel = new ViewModelProvider(this).get(GifSearchViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        gifSearchQueryEditText = new EditText(context);
        gifSearchQueryEditText.addTextChangedListener(new app.ui2.ValidationTextWatcher(5, this));
        gifsRecyclerView = new RecyclerView(context);
        gifsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        GifAdapter adapter = new GifAdapter(this);
        gifsRecyclerView.setAdapter(adapter);
        // Observed with the view's lifecycle, so the observer goes away with the view. A recreated
        // view therefore doesn't leave a second observer feeding an old adapter.
        viewModel.results.observe(getViewLifecycleOwner(), list -> adapter.setGifs((java.util.List<?>) list));
        layout.addView(gifSearchQueryEditText);
        layout.addView(gifsRecyclerView);
        return layout;
    }

    /** A gif of the list was picked. */
    public void onGifPicked(Object gif) {
        // A null listener silently drops the pick.
        if (onItemClickListener != null) {
            onItemClickListener.invoke(gif);
        }
    }
}
