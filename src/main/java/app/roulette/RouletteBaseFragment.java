package app.roulette;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import fragments.BaseFragment;
import pl.pellefen.preferences.AppPreferences;
import pl.pellefen.roulette.RouletteActivity;
import profile.Profile;
import profile.ProfileHolder;

/** Base of the roulette's child screens: the view model they share with the roulette activity, its settings and the activity. */
public abstract class RouletteBaseFragment extends BaseFragment {
    /** The signed-in account's profile, from the hosting activity. */
    public Profile profile;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ProfileHolder) {
            profile = ((ProfileHolder) context).getProfile();
        }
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
