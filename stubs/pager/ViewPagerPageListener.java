// Stands in for Material's TabLayoutMediator.ViewPagerOnTabSelectedListener: a selected tab shows its page.
package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ViewPagerPageListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager2 viewPager;

    public ViewPagerPageListener(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Always scrolls smoothly; Material's listener uses the mediator's smooth-scroll setting.
        viewPager.setCurrentItem(tab.position, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ViewPagerPageListener && ((ViewPagerPageListener) other).viewPager == viewPager;
    }

    @Override
    public int hashCode() {
        return viewPager.hashCode();
    }
}
