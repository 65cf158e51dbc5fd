package app.press;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.roulette.RouletteIntents;
import i7.SpinnerListener;

/** When the roulette's spinner comes to rest on a match, the screen moves on to the match's card. */
public final class FragmentPressHandler implements SpinnerListener {
    public final Fragment fragment;

    public FragmentPressHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSpinFinished() {
        // A screen that went away meanwhile opens the card when it resumes (its state is the match).
        if (!fragment.isResumed()) return;
        Context context = fragment.requireContext();
        context.startActivity(RouletteIntents.createIntent(context, RouletteIntents.cardAction));
    }
}
