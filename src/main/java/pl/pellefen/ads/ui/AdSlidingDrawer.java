/*
 * A vertical LinearLayout that stacks an ad banner panel and a content panel, which holds a close
 * button and a page view, and shows or hides the content like a drawer. setPosition and then
 * setLayoutMode must run first: setLayoutMode takes the children out, re-adds them in a
 * mode-specific order, starts the drawer closed and wires up the touch, banner and panel
 * listeners. setAdData then stores the ad and sizes the banner for the current screen orientation.
 * setOpen toggles the content either at once or by posting a runnable, while dispatchDraw shifts
 * what is drawn based on the shared state, the drag offsets and the cached content size. Open and
 * close changes end in updateState, which drives the banner hide timer and reports to the
 * registered AdDrawerListener set.
 */
package pl.pellefen.ads.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.util.HashSet;
import java.util.Set;

import pl.pellefen.ads.AdData;
import pl.pellefen.ads.AdDrawerListener;
import pl.pellefen.ads.AdIntentActions;
import pl.pellefen.ads.PreLandingListener;
import pl.pellefen.commons.graphics.BitmapUtils;
import pl.pellefen.commons.widget.PanelListenerBase;
import pl.pellefen.res.IdResources;

public class AdSlidingDrawer extends LinearLayout implements PreLandingListener {
    private static final String tag = AdSlidingDrawer.class.getSimpleName();
    final Context context;
    /**
     * The constructor fixes these at 300 and true, and nothing shown changes them.
     */
    final int animationDuration;
    final boolean animateEnabled;

    /**
     * Content size cached by onLayout; dispatchDraw uses the height for positions 0 and 1,
     * otherwise the width, to push the content out of view before an open animation.
     */
    int contentHeight;

    int contentWidth;

    /**
     * Canvas translation applied by dispatchDraw while state is TRACKING or FLYING.
     */
    float dragX;

    float dragY;

    float dragOffset;

    /**
     * LinearLayout orientation chosen by setPosition; until then it holds 0, which is
     * LinearLayout.HORIZONTAL, and setLayoutMode mode 0 applies whatever value it holds.
     */
    int orientation;

    /**
     * Drawer edge, limited by setPosition to 0 or 1; setAdData, updateState and dispatchDraw
     * branch on it.
     */
    int position;

    Interpolator interpolator;

    AdBannerPanel bannerPanel;

    View contentView;

    /**
     * Created only by setLayoutMode mode 1 and otherwise null, hence the null checks; it fills the
     * weighted space while the content is closed.
     */
    View fillerView;

    ImageButton closeButton;

    private AdPageView pageView;

    /**
     * Drawing phase shared with the helper listeners: it starts READY, setOpen sets
     * ABOUT_TO_ANIMATE, and TRACKING or FLYING turn on the drag translation.
     */
    DrawerState state;

    /**
     * A HashSet, so each listener is held once and the order of notification is unspecified.
     */
    final Set<AdDrawerListener> listeners = new HashSet<AdDrawerListener>();
    /**
     * Owned by the drawer: recycled when a different bitmap replaces it and in destroy.
     */
    private Bitmap preLandingBitmap;
    /**
     * Helper objects built with a reference to this drawer so they can read and change its fields;
     * setLayoutMode attaches the touch, panel and banner listeners and setOpen posts the runnable.
     */
    final View.OnTouchListener touchListener = new TouchListener(this);

    final Runnable animateRunnable = new AnimateRunnable(this);

    final Animation.AnimationListener animationListener = new AnimationEndListener(this);

    final PanelListenerBase panelListener = new PanelListener(this);

    final AdBannerListener bannerCallback = new BannerCallbackImpl(this);

    final DrawerGestureListener gestureListener;

    final GestureDetector gestureDetector;

    AdData adData;

    /**
     * Holds the negation of the state last requested from setOpen: true means the drawer is
     * closing, false that it is opening, and updateState and dispatchDraw read it that way.
     */
    boolean opening;

    public AdSlidingDrawer(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.animationDuration = 300;
        this.animateEnabled = true;
        this.state = DrawerState.READY;
        this.gestureListener = new DrawerGestureListener(this);

        this.gestureDetector = new GestureDetector(context, gestureListener);
        // With long-press off, holding a finger down gives DrawerGestureListener no long-press
        // callback.
        this.gestureDetector.setIsLongpressEnabled(false);
    }

    /**
     * Accepts only 0 or 1 and throws IllegalArgumentException otherwise; both set vertical
     * orientation. Call it before setLayoutMode so mode 0 and the banner position see the right
     * values.
     */
    public void setPosition(int position) {
        switch (position) {
        case 0:
        case 1:
            break;
        default:
            throw new IllegalArgumentException("position not supported: " + position);
        }
        this.position = position;
        orientation = this.position == 1 || this.position == 0 ? LinearLayout.VERTICAL
                : LinearLayout.HORIZONTAL;
        setOrientation(orientation);
    }

    public boolean hasPreLandingImage() {
        return BitmapUtils.getSize(preLandingBitmap) > 0;
    }

    public void setOpen(final boolean open, final boolean animated) {
        // Does nothing when the requested state already matches isOpen. Animated, it marks
        // ABOUT_TO_ANIMATE and posts animateRunnable so the change runs on a later UI pass;
        // otherwise it swaps visibilities at once and calls updateState to notify listeners.
        if (open ^ isOpen()) {
            opening = !open;
            if (animated) {
                state = DrawerState.ABOUT_TO_ANIMATE;
                // When opening, the content becomes visible before the post so it takes part in
                // the next layout; dispatchDraw keeps it shifted off screen until the animation
                // moves it.
                if (!opening) {
                    contentView.setVisibility(View.VISIBLE);
                    if (fillerView != null) {
                        fillerView.setVisibility(View.GONE);
                    }
                }
                post(animateRunnable);

            } else {
                contentView.setVisibility(open ? View.VISIBLE : View.GONE);
                if (fillerView != null) {
                    // When closed the filler is INVISIBLE rather than GONE, so it keeps its
                    // weighted space; when open it is GONE and the content takes that space.
                    fillerView.setVisibility(open ? View.GONE : View.INVISIBLE);
                }
                updateState();
            }

        }
    }

    public boolean isOpen() {
        // Open state comes from contentView visibility alone, so setLayoutMode must have found
        // contentView before this or setOpen is called.
        return contentView.getVisibility() == View.VISIBLE;
    }

    public void resetAd() {
        pageView.clear();
        pageView.reset();
    }

    public void onPanelClosed() {
    }

    public void unbindAd() {
        // Detaches the bannerCallback that setLayoutMode registered, after destroying the page's
        // web view.
        pageView.destroyWebView();
        bannerPanel.removeListener(bannerCallback);
    }

    public void destroy() {
        // Closing without animation runs updateState at once, so listeners, if any, hear onClosed
        // (when the content was visible) before the bitmap is released.
        setOpen(false, false);
        // The page view lets go of the bitmap first, so it is not left holding a recycled one.
        pageView.setPreLandingImage(null);
        if (preLandingBitmap != null) {
            BitmapUtils.recycle(preLandingBitmap);
        }
        bannerPanel.hideBanner();
    }

    public void pause() {
        bannerPanel.showBanner();
    }

    private void findViews() {
        // Lookups must run while the views are still children, which is why setLayoutMode calls
        // this before removeAllViews; the close button and page view are searched inside
        // contentView.
        this.bannerPanel = (AdBannerPanel) findViewById(IdResources.gg_api_ad_slidingbanner_handle);
        this.contentView = findViewById(IdResources.gg_api_ad_slidingbanner_content);
        this.closeButton = (ImageButton) contentView.findViewById(IdResources.ggApi_adCloseButton);
        this.pageView = (AdPageView) contentView.findViewById(IdResources.ggApi_adPageView);

        Animation in = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        Animation out = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
        pageView.setInAnimation(in);
        pageView.setOutAnimation(out);

    }

    private void bindListeners() {

        // Runs after setLayoutMode has re-added the children and fails fast if either required
        // view was not found.
        if (bannerPanel == null) {
            throw new RuntimeException(
                    "MoreSlidingDrawer must have a View whose id attribute is 'R.id.gg_api_ad_slidingbanner_handle'");
        }
        if (contentView == null) {
            throw new RuntimeException(
                    "MoreSlidingDrawer must have a View whose id attribute is 'R.id.gg_api_ad_slidingbanner_content'");
        }

        closeButton.setOnClickListener(new CloseClickListener(this));
        bannerPanel.addPanelListener(panelListener);
    }

    public void setLayoutMode(int mode) {
        // Rebuilds the children in the order given by mode: 0 puts content then banner, 1 puts
        // filler, banner, content, 2 puts banner then content, and 3 content then banner; any
        // other value adds no children. The weighted params (full width, zero height, weight 1) go
        // to the content and the wrap-content params to the banner, so the content takes the
        // remaining height.
        findViews();
        removeAllViews();
        LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        bannerParams.weight = 1;
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.weight = 0;
        switch (mode) {
        case 0:
            setOrientation(orientation);
            addView(contentView, bannerParams);
            addView(bannerPanel, contentParams);
            break;

        case 1:
            LinearLayout.LayoutParams bannerParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            bannerParams2.weight = 1;
            // A spacer with weight 1, used in mode 1 only, placed ahead of the banner so it holds
            // the space while the content is closed.
            fillerView = new LinearLayout(context);
            fillerView.setLayoutParams(bannerParams2);
            addView(fillerView, bannerParams2);
            addView(bannerPanel, contentParams);
            addView(contentView, bannerParams);
            break;

        case 2:
            addView(bannerPanel, contentParams);
            addView(contentView, bannerParams);
            break;

        case 3:
            addView(contentView, bannerParams);
            addView(bannerPanel, contentParams);
            break;
        }

        requestLayout();
        bindListeners();
        switch (mode) {
        case 0:
            bannerPanel.setPosition(0);
            break;
        case 1:
            bannerPanel.setPosition(1);
            break;
        }

        // After every layout change the drawer starts closed: content GONE and the filler, if any,
        // INVISIBLE.
        contentView.setVisibility(View.GONE);
        if (fillerView != null) {
            fillerView.setVisibility(View.INVISIBLE);
        }
        // This runs after the mode switch above, so the banner ends with position 0 when position
        // is 0 and 1 for any other value.
        bannerPanel.setPosition(position == 0 ? position : 1);
        bannerPanel.setOnTouchListener(touchListener);
        bannerPanel.addListener(bannerCallback);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached for dispatchDraw, which needs the content size to offset it before an animation.
        contentWidth = contentView.getWidth();
        contentHeight = contentView.getHeight();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int delta;
        // Keep the content shifted out of view until the opening animation starts
        if (state == DrawerState.ABOUT_TO_ANIMATE && !opening) {
            // Example: position 0 with contentHeight 400 gives delta -400, so the children draw
            // 400 pixels higher; position 1 gives +400 and draws them lower.
            delta = position == 1 || position == 0 ? contentHeight : contentWidth;
            if (position == 3 || position == 0) {
                delta = -delta;
            }
            if (position == 1 || position == 0) {
                canvas.translate(0, delta);
            } else {
                canvas.translate(delta, 0);
            }
        }
        if (state == DrawerState.TRACKING || state == DrawerState.FLYING) {
            // While dragged or flying, the whole child tree draws at the drag offset.
            canvas.translate(dragX, dragY);
        }
        super.dispatchDraw(canvas);
    }

    private void openUri(Uri uri) {
        Intent intent = new Intent(AdIntentActions.GG_LANDING_INTENT, uri);
        android.support.v4.a.o.a(context).a(intent);
    }

    public boolean setAdData(AdData data) {
        boolean result = false;
        // Returns false without storing anything when bannerPanel is missing or the data is empty
        // or expired. With no banner for the current screen orientation the height stays 0: the ad
        // is stored and true returned, but neither margins nor showAd are applied.
        if (bannerPanel != null && !data.isEmpty() && !data.isExpired()) {
            adData = data;
            int height = 0;
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT && adData.getPortraitBanner() != null) {
                height = adData.getPortraitBanner().getHeight();
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE && adData.getLandscapeBanner() != null) {
                height = adData.getLandscapeBanner().getHeight();
            }

            if (height == 0) {
                result = true;
            } else {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // Example with height 100: position 0 gives the drawer a -100 bottom margin,
                // extending it 100 pixels below its parent's edge; position 1 leaves the drawer
                // unshifted and gives the banner a -100 top margin instead.
                switch (position) {
                case 0:
                    layoutParams.setMargins(0, 0, 0, -height);
                    setLayoutParams(layoutParams);
                    break;
                case 1:
                    layoutParams.setMargins(0, 0, 0, 0);
                    setLayoutParams(layoutParams);
                    LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    bannerParams.setMargins(0, -height, 0, 0);
                    bannerPanel.setLayoutParams(bannerParams);
                    break;
                }
                pageView.setClickCountUrl(data.getClickCountUrl());

                bannerPanel.showAd(adData);

                result = true;
            }

        }
        return result;
    }

    public AdData getAdData() {
        return adData;
    }

    final void updateState() {
        // Does nothing when no listener is registered. Because opening is true while closing, the
        // first branch handles a close: it re-arms the banner's first-touch flag, resumes its hide
        // timer, reports onClosed and destroys the web view. The second branch handles an open by
        // pausing the timer and reporting onOpened.
        if (listeners.isEmpty() == false) {
            if (opening) {
                // For position 0 the margin is reapplied in both branches; this reads adData and
                // its banner for the current orientation without a null check, so setAdData must
                // have stored a matching ad.
                if (this.position == 0) {
                    int height = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? adData.getPortraitBanner()
                            .getHeight() : adData.getLandscapeBanner().getHeight();
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.setMargins(0, 0, 0, -height);
                    setLayoutParams(layoutParams);
                }
                bannerPanel.setIsFirstBannerTouch(true);
                bannerPanel.resumeHideTimer();
                notifyClosed();
                pageView.destroyWebView();
            } else {
                if (this.position == 0) {
                    int height = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? adData.getPortraitBanner()
                            .getHeight() : adData.getLandscapeBanner().getHeight();
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.setMargins(0, 0, 0, -height);
                    setLayoutParams(layoutParams);
                }
                bannerPanel.pauseHideTimer();
                notifyOpened();
            }
        }
    }

    /**
     * Example: clamp(150, 0, 100) gives 100, and clamp(-5, 0, 100) gives 0.
     */
    final float clamp(float value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    /**
     * Keeps a duration between 20 and 1000: 5 becomes 20 and 1500 becomes 1000.
     */
    private int clampDuration(int duration) {
        return Math.min(1000, Math.max(20, duration));
    }

    public AdBannerPanel getAdBannerPanel() {
        return bannerPanel;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setHttpUserAgent(String userAgent) {
        // Both the banner and the page view must already have been found by setLayoutMode.
        bannerPanel.setHttpUserAgent(userAgent);
        pageView.setHttpUserAgent(userAgent);
    }

    @Override
    public void setPreLandingImage(Bitmap bitmap) {
        // A bitmap equal to the held one is rebound without recycling; any other bitmap, null
        // included, first detaches and recycles the old one, then is stored and shown. Either way
        // the landing URL is read from adData, so setAdData must have run.
        if (preLandingBitmap != null && preLandingBitmap.equals(bitmap)) {
            pageView.setPreLandingImage(bitmap);
            pageView.setLandingUrl(adData.getLandingUrl());
        } else {
            if (preLandingBitmap != null) {
                pageView.setPreLandingImage(null);
                BitmapUtils.recycle(preLandingBitmap);
            }
            preLandingBitmap = bitmap;
            pageView.setPreLandingImage(bitmap);
            pageView.setLandingUrl(adData.getLandingUrl());
        }
    }

    /**
     * Null is rejected with false; otherwise returns whether the set changed, so adding the same
     * listener twice returns false the second time.
     */
    public boolean addListener(final AdDrawerListener listener) {
        if (listener == null) {
            return false;
        }
        return listeners.add(listener);
    }

    public boolean removeListener(final AdDrawerListener listener) {
        if (listener == null) {
            return false;
        }
        return listeners.remove(listener);
    }

    final void notifyReset() {
        // Listeners are called in HashSet order; a listener that adds or removes listeners during
        // its callback makes this iteration throw ConcurrentModificationException, and the same
        // holds for each notify method below.
        if (!listeners.isEmpty()) {
            for (final AdDrawerListener listener : listeners) {
                listener.onReset();
            }
        }
    }

    private void notifyOpened() {
        if (!listeners.isEmpty()) {
            for (final AdDrawerListener listener : listeners) {
                listener.onOpened();
            }
        }
    }

    private void notifyClosed() {
        if (!listeners.isEmpty()) {
            for (final AdDrawerListener listener : listeners) {
                listener.onClosed();
            }
        }
    }

    final void notifyDragStart() {
        if (!listeners.isEmpty()) {
            for (final AdDrawerListener listener : listeners) {
                listener.onDragStart();
            }
        }
    }

    final void notifyDragEnd() {
        if (!listeners.isEmpty()) {
            for (final AdDrawerListener listener : listeners) {
                listener.onDragEnd();
            }
        }
    }

    final void notifyFlingStart() {
        if (!listeners.isEmpty()) {
            for (final AdDrawerListener listener : listeners) {
                listener.onFlingStart();
            }
        }
    }

    final void notifyBannerShown() {
        if (!listeners.isEmpty()) {
            for (final AdDrawerListener listener : listeners) {
                listener.onBannerShown();
            }
        }
    }

    final void notifyBannerHidden() {
        if (!listeners.isEmpty()) {
            for (final AdDrawerListener listener : listeners) {
                listener.onBannerHidden();
            }
        }
    }
}
