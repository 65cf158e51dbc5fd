/*
 * Builds an AdSlidingDrawer in code, without a layout file, and checks the events its listeners
 * hear. The handle panel, content frame, close button and page view get IdResources ids before
 * they are nested as a drawer would hold them. The panel is given an ad built by Ads.ad. A
 * recording listener is added, then two setOpen calls without animation must yield exactly opened,
 * then closed.
 */
package pl.pellefen.ads.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pl.pellefen.StartTest;
import pl.pellefen.ads.AdDrawerListener;
import pl.pellefen.ads.Ads;
import pl.pellefen.res.IdResources;

import static org.junit.Assert.assertEquals;

@RunWith(StartTest.Runner.class)
public class AdSlidingDrawerTest {
    /** Opening and closing the drawer without animation tells its listener opened, then closed. */
    @Test
    public void listenerHearsOpenedThenClosed() {
        Context context = RuntimeEnvironment.getApplication();
        // A null AttributeSet builds the drawer with default attributes, as code-created views
        // are.
        AdSlidingDrawer drawer = new AdSlidingDrawer(context, null);
        AdBannerPanel panel = new AdBannerPanel(context);
        panel.setId(IdResources.gg_api_ad_slidingbanner_handle);
        FrameLayout content = new FrameLayout(context);
        content.setId(IdResources.gg_api_ad_slidingbanner_content);
        ImageButton close = new ImageButton(context);
        close.setId(IdResources.ggApi_adCloseButton);
        AdPageView page = new AdPageView(context);
        page.setId(IdResources.ggApi_adPageView);
        content.addView(close);
        content.addView(page);
        drawer.addView(panel);
        drawer.addView(content);
        drawer.setPosition(1);
        drawer.setLayoutMode(2);
        // Only these getters answer from the map; any other AdData getter the panel calls gets
        // null through Ads.ad.
        panel.showAd(Ads.ad(Map.of("isValid", true, "isCloseVisible", false,
                "getInitialDelayMillis", 60000L, "getDisplayDurationMillis", 10000L)));
        List<String> heard = new ArrayList<>();
        // Only onOpened and onClosed record anything, so other callbacks firing leave the list
        // unchanged.
        drawer.addListener(new AdDrawerListener() {
            @Override public void onReset() { }
            @Override public void onOpened() { heard.add("opened"); }
            @Override public void onClosed() { heard.add("closed"); }
            @Override public void onDragStart() { }
            @Override public void onDragEnd() { }
            @Override public void onFlingStart() { }
            @Override public void onBannerShown() { }
            @Override public void onBannerHidden() { }
        });

        // false skips animation, so each call's event is delivered before it returns and the
        // assertion needs no looper idling.
        drawer.setOpen(true, false);
        drawer.setOpen(false, false);

        // Exact equality fails on a missing, repeated or reordered event, including a second event
        // from either call.
        assertEquals(List.of("opened", "closed"), heard);
    }
}
