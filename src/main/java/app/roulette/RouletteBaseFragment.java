package app.roulette;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.AdBannerFragment;
import pl.pellefen.preferences.AppPreferences;
import pl.pellefen.roulette.RouletteActivity;

/** Base of the roulette's screens: the view model they share with the roulette activity, its settings and the activity. */
public abstract class RouletteBaseFragment extends AdBannerFragment {

    /** Screens that build their view in Q0 (or override onCreateView) give it here. */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return Q0(inflater, container, savedInstanceState);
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
