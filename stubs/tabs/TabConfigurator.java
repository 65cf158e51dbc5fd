// Stands in for Material's TabLayoutMediator.TabConfigurationStrategy under another name: the pager's tabs carry no text.
package tabs;

import com.google.android.material.tabs.TabLayout;

public final class TabConfigurator {
    public final int kind;

    public TabConfigurator(int kind) {
        this.kind = kind;
    }

    public void onConfigureTab(TabLayout.Tab tab, int position) {
    }
}
