// Stand-in for Material Components's TabLayout: a row of tabs, each a plain view with the tabBackground drawable, selected as its tab is and selecting it when tapped (no indicator drawing); K holds the selection listeners, h is setScrollPosition.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    public final ArrayList<Object> K = new ArrayList<>();
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private Tab selected;
    private final int tabBackground;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{pl.pellefen.R.attr.tabBackground});
        tabBackground = a.getResourceId(0, 0);
        a.recycle();
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class Tab {
        public int position = -1;
        public CharSequence text;
        public TabLayout parent;
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        return tab;
    }

    public void addTab(Tab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        View view = new View(getContext());
        view.setBackgroundResource(tabBackground);
        // as the library's tab views do, a tap selects its tab
        view.setOnClickListener(v -> selectTab(tab));
        // a tab is as big as its drawable
        Drawable mark = view.getBackground();
        LayoutParams params = new LayoutParams(mark == null ? 0 : mark.getIntrinsicWidth(), mark == null ? 0 : mark.getIntrinsicHeight());
        int margin = Math.round(4 * getResources().getDisplayMetrics().density);
        params.setMargins(margin, margin, margin, margin);
        addView(view, params);
        if (setSelected) {
            selectTab(tab);
        }
    }

    public void removeAllTabs() {
        // Removed tabs keep their position and parent here; the library resets both.
        tabs.clear();
        removeAllViews();
        selected = null;
    }

    private void showSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(selected != null && selected.position == i);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.position;
    }

    public void selectTab(Tab tab) {
        Tab previous = selected;
        selected = tab;
        showSelected();
        // Listeners run in the order they were added, while the library calls its selection
        // listeners from the last added to the first.
        for (Object listener : new ArrayList<>(K)) {
            OnTabSelectedListener l = (OnTabSelectedListener) listener;
            if (previous == tab) {
                l.onTabReselected(tab);
            } else {
                if (previous != null) {
                    l.onTabUnselected(previous);
                }
                if (tab != null) {
                    l.onTabSelected(tab);
                }
            }
        }
    }

    // setScrollPosition: moves the indicator to the position
    public void h(int position, float positionOffset, boolean updateSelectedText, boolean updateIndicatorPosition, boolean updateTabView) {
        if (updateSelectedText && Math.round(position + positionOffset) >= 0 && Math.round(position + positionOffset) < tabs.size()) {
            // Unlike the library, whose setScrollPosition only marks the tab views as selected,
            // this moves the selection itself, so getSelectedTabPosition changes though no
            // listener is told.
            selected = tabs.get(Math.round(position + positionOffset));
            showSelected();
        }
    }
}
