/*
 * A preference that colors its bound card row from three public int fields; each field stays 0
 * until set.
 */
package pl.pellefen.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import pl.pellefen.R;

public final class BillingPreference extends Preference {

    public BillingPreference(Context context) {
        super(context, null);
    }

    public BillingPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BillingPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
    }

    public BillingPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void k(PreferenceViewHolder holder) {
        super.k(holder);
        // Runs on each bind. The row must contain a CardView with id parent that holds the android
        // title and summary views, or a cast or null access fails. Colors set after a bind appear
        // only at the next bind.
        CardView container = (CardView)holder.itemView.findViewById(R.id.parent);
        TextView title = (TextView)container.findViewById(android.R.id.title);
        TextView summary = (TextView)container.findViewById(android.R.id.summary);
        container.setCardBackgroundColor(cardBackgroundColor);
        title.setTextColor(titleTextColor);
        summary.setTextColor(summaryTextColor);
    }

    public int cardBackgroundColor;
    public int titleTextColor;
    public int summaryTextColor;
}
