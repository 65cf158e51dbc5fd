// Stands in for Material's TabLayoutMediator.TabLayoutOnPageChangeCallback: the page shown selects its tab.
package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutPageListener extends ViewPager2.OnPageChangeCallback {
    public final TabLayout tabLayout;

    public TabLayoutPageListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Passes fixed flags; Material's callback picks them from the tracked scroll state.
        tabLayout.h(position, positionOffset, false, true, false);
    }

    @Override
    public void onPageSelected(int position) {
        if (tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            tabLayout.selectTab(tabLayout.getTabAt(position));
        }
    }
}
