/*
 * Connects RouletteStartFragment to its layout by putting four views found by id into the
 * fragment's fields; unbind sets them back to null. Unlike the options binding, it attaches no
 * click listener.
 */
package pl.pellefen.roulette;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import pl.pellefen.R;

public class RouletteStartFragment_ViewBinding implements Unbinder {
    private RouletteStartFragment target;

    public RouletteStartFragment_ViewBinding(RouletteStartFragment target, View source) {
        this.target = target;

        // There is no null check, so any id missing from the layout leaves its field null.
        target.mStartTextView = (TextView) source.findViewById(R.id.roulette_start_text_view);
        target.mStartRandomBtn = (Button) source.findViewById(R.id.roulette_start_random_btn);
        target.mSearchOptionsBtn = (Button) source.findViewById(R.id.roulette_search_options_btn);
        target.mSpinnerView = (ImageView) source.findViewById(R.id.roulette_spinner_view);
    }

    @Override
    public void unbind() {
        RouletteStartFragment target = this.target;
        // unbind works only once; target was cleared by the first call, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStartTextView = null;
        target.mStartRandomBtn = null;
        target.mSearchOptionsBtn = null;
        target.mSpinnerView = null;
    }
}
