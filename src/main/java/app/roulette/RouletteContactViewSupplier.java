/*
 * Resolves one child view of a roulette contact card per index, for callers that look views up
 * lazily. Indices 0 to 6 search the card by fixed view ids and cast the result to the expected
 * widget: a view animator, text views, a material card or a group. Any other index asks the card
 * for its avatar view. findViewById returns null when the id is absent from the inflated layout,
 * and the cast passes that null through.
 */
package app.roulette;

import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.Group;

import app.functions.Supplier;
import com.google.android.material.card.MaterialCardView;
import pl.pellefen.roulette.RouletteContactCardView;

public final class RouletteContactViewSupplier implements Supplier {
    public final RouletteContactCardView view;
    /**
     * Fixed at construction, so one supplier always yields the same view slot.
     */
    public final int index;

    public RouletteContactViewSupplier(RouletteContactCardView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object get() {
        int index = this.index;
        RouletteContactCardView view = this.view;
        switch (index) {
            case 0: {
                int defaultPage = RouletteContactCardView.DEFAULT_PAGE;
                return (ViewAnimator) view.findViewById(2131296432);
            }
            case 1: {
                int defaultPage = RouletteContactCardView.DEFAULT_PAGE;
                return (TextView) view.findViewById(2131296566);
            }
            case 2: {
                int defaultPage = RouletteContactCardView.DEFAULT_PAGE;
                return (TextView) view.findViewById(2131296565);
            }
            case 3: {
                int defaultPage = RouletteContactCardView.DEFAULT_PAGE;
                return (MaterialCardView) view.findViewById(2131296634);
            }
            case 4: {
                int defaultPage = RouletteContactCardView.DEFAULT_PAGE;
                return (TextView) view.findViewById(2131296635);
            }
            case 5: {
                int defaultPage = RouletteContactCardView.DEFAULT_PAGE;
                return (TextView) view.findViewById(2131296277);
            }
            case 6: {
                int defaultPage = RouletteContactCardView.DEFAULT_PAGE;
                return (Group) view.findViewById(2131296276);
            }
            default:
                return RouletteContactCardView.findAvatarView(view);
        }
    }
}
