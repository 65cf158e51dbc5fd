/*
 * Keeps one lazily loaded small icon per presence status code. Each drawable is read from the
 * context the first time its field's value is requested and reused after that. Several codes share
 * a resource, such as 0 and 1 (unavailable) or 112 and 113 (summer), yet each field loads its
 * drawable separately.
 */
package presence;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import pl.pellefen.R;

/** The status icons of a list of people, each made the first time it is shown. */
public final class PresenceIcons {
    /**
     * Each field name carries the status code whose icon it holds.
     */
    public final Lazy<Drawable> iconForStatus0;
    public final Lazy<Drawable> iconForStatus1;
    public final Lazy<Drawable> iconForStatus2;
    public final Lazy<Drawable> iconForStatus3;
    public final Lazy<Drawable> iconForStatus6;
    public final Lazy<Drawable> iconForStatus20;
    public final Lazy<Drawable> iconForStatus23;
    public final Lazy<Drawable> iconForStatus33;
    public final Lazy<Drawable> iconForStatus37;
    public final Lazy<Drawable> iconForStatus40;
    public final Lazy<Drawable> iconForStatus112;
    public final Lazy<Drawable> iconForStatus113;

    /**
     * Nothing is loaded here; only the twelve lazy holders are created.
     */
    public PresenceIcons(Context context) {
        iconForStatus0 = icon(context, R.drawable.ic_status_unavailable_small);
        iconForStatus1 = icon(context, R.drawable.ic_status_unavailable_small);
        iconForStatus2 = icon(context, R.drawable.ic_status_available_small);
        iconForStatus3 = icon(context, R.drawable.ic_status_busy_small);
        iconForStatus6 = icon(context, R.drawable.ic_status_blocked_small);
        iconForStatus20 = icon(context, R.drawable.ic_status_invisible_small);
        iconForStatus23 = icon(context, R.drawable.ic_status_talk_to_me_small);
        iconForStatus33 = icon(context, R.drawable.ic_status_do_not_disturb_small);
        iconForStatus37 = icon(context, R.drawable.ic_status_available_mask_small);
        // Code 40 gets the self icon here, while StatusIcons maps 40 to the summer icon.
        iconForStatus40 = icon(context, R.drawable.ic_status_self_small);
        iconForStatus112 = icon(context, R.drawable.ic_status_available_summer_small);
        iconForStatus113 = icon(context, R.drawable.ic_status_available_summer_small);
    }

    private static Lazy<Drawable> icon(Context context, int id) {
        // NONE mode adds no locking, so each field must be read from one thread only. The lambda
        // holds the context until the icon is first read.
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> context.getDrawable(id));
    }
}
