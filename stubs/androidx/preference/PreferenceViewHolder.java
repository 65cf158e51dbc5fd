// Stands in for AndroidX's PreferenceViewHolder.
package androidx.preference;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike AndroidX, found views are not cached.
 */
public class PreferenceViewHolder extends RecyclerView.ViewHolder {
    public PreferenceViewHolder(View itemView) {
        super(itemView);
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }
}
