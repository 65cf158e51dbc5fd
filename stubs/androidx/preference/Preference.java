// Stands in for AndroidX's Preference: a titled row whose value lives in the default SharedPreferences.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Holds a row's key, title, summary, icon and flags, and binds them into a framework list item.
 * Unlike AndroidX, it needs no PreferenceManager and reads and writes values directly.
 */
public class Preference {
    public final Context a;
    public String mKey;
    private boolean persistent = true;
    /** The change listener; taken when it is a {@link OnPreferenceChangeListener}. */
    public Object mOnChangeListener;
    private CharSequence title;
    private CharSequence summary;
    private android.graphics.drawable.Drawable icon;
    private boolean enabled = true;
    private boolean visible = true;
    private int layoutResource;
    Object defaultValue;
    private SummaryProvider summaryProvider;
    private OnPreferenceClickListener clickListener;
    PreferenceGroup parent;
    /** Told when the row must be bound again (the list that shows it). */
    public Runnable onChange;

    public interface SummaryProvider<T extends Preference> {
        CharSequence provideSummary(T preference);
    }

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }

    public Preference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.a = context;
        // Only framework android: attributes are read, so AndroidX app: attributes and
        // android:icon in XML are ignored.
        TypedArray t = context.obtainStyledAttributes(attrs, new int[]{
                android.R.attr.key, android.R.attr.title, android.R.attr.summary, android.R.attr.layout,
                android.R.attr.enabled, android.R.attr.defaultValue, android.R.attr.persistent}, defStyleAttr, defStyleRes);
        mKey = t.getString(0);
        title = t.getText(1);
        summary = t.getText(2);
        layoutResource = t.getResourceId(3, defaultLayout());
        enabled = t.getBoolean(4, true);
        if (t.hasValue(5)) defaultValue = onGetDefaultValue(t, 5);
        persistent = t.getBoolean(6, true);
        t.recycle();
    }

    public Preference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public Preference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Preference(Context context) {
        this(context, null);
    }

    /** The row layout when the XML names none: a framework two-line item. */
    int defaultLayout() {
        return android.R.layout.simple_list_item_2;
    }

    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    public Context getContext() { return a; }

    public String getKey() { return mKey; }

    public void setKey(String key) { this.mKey = key; }

    public void setPersistent(boolean persistent) { this.persistent = persistent; }

    boolean shouldPersist() { return persistent && mKey != null; }

    public void onDetached() {}

    /** Joined to its manager's screen; values are read from the default preferences already. */
    public void onAttachedToHierarchy(Object preferenceManager) {}

    public CharSequence getTitle() { return title; }

    /**
     * Unlike AndroidX, a new title or summary sends no notice, so a shown row keeps its old text
     * until it is bound again.
     */
    public void setTitle(CharSequence title) { this.title = title; }

    public void setTitle(int titleResId) { this.title = a.getString(titleResId); }

    public CharSequence getSummary() {
        return summaryProvider != null ? summaryProvider.provideSummary(this) : summary;
    }

    public void setSummary(CharSequence summary) { this.summary = summary; }

    public void setSummary(int summaryResId) { this.summary = a.getString(summaryResId); }

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyChanged();
    }

    protected void notifyChanged() {
        if (onChange != null) onChange.run();
    }

    /** notifyChanged */
    public void g() {
        notifyChanged();
    }

    public android.graphics.drawable.Drawable getIcon() { return icon; }

    public void setIcon(android.graphics.drawable.Drawable icon) {
        this.icon = icon;
        notifyChanged();
    }

    public final boolean isVisible() { return visible; }

    /**
     * Only stored, where AndroidX also notifies the hierarchy, so a shown list does not hide or
     * show the row.
     */
    public final void setVisible(boolean visible) { this.visible = visible; }

    public int getLayoutResource() { return layoutResource; }

    public void setLayoutResource(int layoutResId) { layoutResource = layoutResId; }

    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) { clickListener = listener; }

    public boolean callChangeListener(Object newValue) {
        return !(mOnChangeListener instanceof OnPreferenceChangeListener)
                || ((OnPreferenceChangeListener) mOnChangeListener).onPreferenceChange(this, newValue);
    }

    /**
     * Always gives the package's default-named preferences, where AndroidX gives null until a
     * manager is attached.
     */
    public SharedPreferences getSharedPreferences() {
        return a.getSharedPreferences(a.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public PreferenceGroup getParent() { return parent; }

    /** performClick: returns whether the click was taken */
    public boolean performClick() {
        if (!enabled || !visible) return false;
        onClick();
        if (mOnChangeListener instanceof H2.n_2) ((H2.n_2) mOnChangeListener).c(this);
        return clickListener != null && clickListener.onPreferenceClick(this);
    }

    protected void onClick() {}

    /** onBindViewHolder: shows title, summary and icon in the row */
    public void k(PreferenceViewHolder holder) {
        View t = holder.findViewById(android.R.id.title);
        if (t == null) t = holder.findViewById(android.R.id.text1);
        if (t instanceof TextView) ((TextView) t).setText(title);
        View s = holder.findViewById(android.R.id.summary);
        if (s == null) s = holder.findViewById(android.R.id.text2);
        if (s instanceof TextView) {
            CharSequence text = getSummary();
            ((TextView) s).setText(text);
            s.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        }
        View i = holder.findViewById(android.R.id.icon);
        if (i instanceof android.widget.ImageView) {
            ((android.widget.ImageView) i).setImageDrawable(icon);
            i.setVisibility(icon == null ? View.GONE : View.VISIBLE);
        }
        holder.itemView.setEnabled(enabled);
    }
}
