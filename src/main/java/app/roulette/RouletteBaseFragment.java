package app.roulette;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.AdBannerFragment;
import pl.pellefen.R;
import pl.pellefen.preferences.AppPreferences;
import pl.pellefen.roulette.RouletteActivity;

/**
 * Base of the roulette's screens: the view model they share with the roulette activity, its settings and the activity;
 * screens with an options menu get its filter item, which opens the search options.
 */
public abstract class RouletteBaseFragment extends AdBannerFragment {

    /** Screens that build their view in Q0 (or override onCreateView) give it here. */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return Q0(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.roulette_filter, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.mnFilter) {
            return false;
        }
        Context context = requireContext();
        Intent intent = RouletteIntents.createIntent(context, RouletteIntents.searchOptionsAction);
        intent.putExtra(RouletteIntents.addToBackStackExtra, true);
        context.startActivity(intent);
        return true;
    }

    public final RouletteViewModel getViewModel() {
        return new ViewModelProvider(requireActivity(), RouletteViewModel.Companion.getFactory()).get(RouletteViewModel.class);
    }

    public final RouletteActivity getRouletteActivity() {
        return (RouletteActivity) requireActivity();
    }

    public final AppPreferences getSettings() {
        return AppPreferences.getInstance(requireContext());
    }
}
