package app.roulette;

import androidx.lifecycle.ViewModelProvider;

import fragments.BaseFragment;
import pl.pellefen.preferences.AppPreferences;
import pl.pellefen.roulette.RouletteActivity;

/** Base of the roulette's child screens: the view model they share with the roulette activity, its settings and the activity. */
public abstract class RouletteBaseFragment extends BaseFragment {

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
