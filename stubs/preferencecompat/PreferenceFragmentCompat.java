// Stands in for AndroidX's PreferenceFragmentCompat: shows the visible preferences of its screen in a list; a tap performs the
// preference's click, then offers it to onPreferenceTreeClick.
package preferencecompat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.PreferenceViewHolder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class PreferenceFragmentCompat extends androidx.fragment.app.Fragment {
    public PreferenceManager mPreferenceManager;
    public RecyclerView mList;
    public Runnable mSelectPreferenceRunnable;
    public boolean mHavePrefs;
    public boolean mInitDone;
    public boolean mCalled;
    public final Handler mHandler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) bindPreferences();
        return true;
    });
    private final Adapter adapter = new Adapter();

    public abstract void onCreatePreferences(Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreferenceManager = new PreferenceManager(requireContext());
        onCreatePreferences(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is a bare RecyclerView built in code, whereas AndroidX inflates its preference
        // list layout.
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setId(pl.pellefen.R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mList = list;
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mHavePrefs) bindPreferences();
        mInitDone = true;
        if (mSelectPreferenceRunnable != null) {
            mSelectPreferenceRunnable.run();
            mSelectPreferenceRunnable = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.refresh();
    }

    @Override
    public void onDestroyView() {
        mHandler.removeMessages(1);
        mList = null;
        mInitDone = false;
        super.onDestroyView();
    }

    void bindPreferences() {
        if (mList != null && mList.getAdapter() != adapter) mList.setAdapter(adapter);
        adapter.refresh();
    }

    public PreferenceScreen getPreferenceScreen() {
        return mPreferenceManager == null ? null : (PreferenceScreen) mPreferenceManager.mPreferenceScreen;
    }

    public <T extends Preference> T findPreference(CharSequence key) {
        PreferenceScreen screen = getPreferenceScreen();
        return screen == null ? null : screen.findPreference(key);
    }

    public RecyclerView getListView() {
        return mList;
    }

    @Override
    public appcompat.AppCompatActivity getActivity() {
        return (appcompat.AppCompatActivity) super.getActivity();
    }

    @Override
    public appcompat.AppCompatActivity requireActivity() {
        return (appcompat.AppCompatActivity) super.requireActivity();
    }

    public boolean onPreferenceTreeClick(Preference preference) {
        return false;
    }

    /** Scrolls the list to the row of the preference with this key (no row: nothing happens). */
    public void scrollToPreference(String key) {
        // A call made before the view exists is dropped, whereas AndroidX keeps the request and
        // scrolls once the list is bound.
        int row = adapter.rows.indexOf(findPreference(key));
        if (mList != null && row >= 0) mList.scrollToPosition(row);
    }

    private void onTap(Preference preference) {
        if (!preference.performClick()) onPreferenceTreeClick(preference);
        adapter.refresh();
    }

    private final class Adapter extends RecyclerView.Adapter<PreferenceViewHolder> {
        private final List<Preference> rows = new ArrayList<>();

        void refresh() {
            rows.clear();
            PreferenceScreen screen = getPreferenceScreen();
            if (screen != null) {
                // a row added or removed shows at once
                screen.onChange = this::refresh;
                collect(screen);
            }
            notifyDataSetChanged();
        }

        private void collect(PreferenceGroup group) {
            for (int i = 0; i < group.getPreferenceCount(); i++) {
                Preference preference = group.getPreference(i);
                if (!preference.isVisible()) continue;
                rows.add(preference);
                preference.onChange = this::notifyDataSetChanged;
                // Every nested group is flattened into this list, whereas AndroidX flattens only
                // groups shown on the same screen and opens nested screens separately.
                if (preference instanceof PreferenceGroup) collect((PreferenceGroup) preference);
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The view type is the layout alone; AndroidX also takes the widget layout and class
            // into account, and fills the widget frame when it creates a row.
            return rows.get(position).getLayoutResource();
        }

        @Override
        public PreferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PreferenceViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }

        @Override
        public void onBindViewHolder(PreferenceViewHolder holder, int position) {
            Preference preference = rows.get(position);
            preference.k(holder);
            if (preference instanceof PreferenceGroup) {
                holder.itemView.setOnClickListener(null);
                holder.itemView.setClickable(false);
            } else {
                holder.itemView.setOnClickListener(v -> onTap(preference));
            }
        }
    }
}
