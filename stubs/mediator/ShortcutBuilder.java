// Stands in for Material's TabLayoutMediator under another name: one tab a page of the pager's adapter.
package mediator;

import androidx.recyclerview.widget.T_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tabs.TabConfigurator;

public final class ShortcutBuilder extends D2.i_2 {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TabConfigurator configurator;
    public boolean attached;
    public T_2 adapter;

    public ShortcutBuilder(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurator configurator) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.configurator = configurator;
    }

    public void populateTabsFromPagerAdapter() {
        tabLayout.removeAllTabs();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            configurator.onConfigureTab(tab, i);
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            int current = Math.min(viewPager.getCurrentItem(), count - 1);
            if (current != tabLayout.getSelectedTabPosition()) {
                tabLayout.selectTab(tabLayout.getTabAt(current));
            }
        }
    }

    @Override
    public void q() {
        populateTabsFromPagerAdapter();
    }
}
