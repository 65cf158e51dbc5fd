/*
 * Slides a banner along Y by its own height and notifies panel listeners once each move ends. At
 * position 1 it hides above its top edge; at any other position it hides below. The shown flag
 * flips at the start of a slide, so a repeated call in the same direction is ignored. A call in
 * the opposite direction cancels the running animation first. When animated is false or the
 * duration is 0, the banner jumps into place and notifies at once.
 */
package pl.pellefen.commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner panel that slides in from its edge (position 0 bottom, 1 top) and out again; panel
 * listeners hear when it is fully shown and when it is gone.
 */
public class SlidingBannerView extends FrameLayout {
    /**
     * Holds no duplicates, because addPanelListener ignores null and any listener already present.
     */
    private final List<PanelListenerBase> panelListeners = new ArrayList<>();
    /**
     * 1 hides the banner above its edge; any other value hides it below.
     */
    private int position;
    private int animationDuration;
    private boolean shown;

    public SlidingBannerView(Context context) {
        super(context);
    }

    public SlidingBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setAnimationDuration(int duration) {
        animationDuration = duration;
    }

    public void addPanelListener(PanelListenerBase listener) {
        if (listener != null && !panelListeners.contains(listener)) {
            panelListeners.add(listener);
        }
    }

    public boolean isBannerShown() {
        return shown;
    }

    public boolean isOpened() {
        return isBannerShown();
    }

    public void open() {
        slideIn(true);
    }

    public void close() {
        slideOut(true);
    }

    private float hiddenOffset() {
        // Example: a 120-pixel banner hides at -120 when position is 1 and at 120 when it is 0.
        // Before layout getHeight is 0, so a slide at that point has no visible travel.
        return position == 1 ? -getHeight() : getHeight();
    }

    public void slideIn(boolean animated) {
        if (shown) {
            return;
        }
        shown = true;
        setVisibility(VISIBLE);
        // Cancelling stops a slide-out that is still running, and its end action doesn't run, so
        // the banner isn't reported hidden after it has been shown again.
        animate().cancel();
        if (animated && animationDuration > 0) {
            // The start offset is set before animating, so the banner enters from its edge and not
            // from wherever it last stood.
            setTranslationY(hiddenOffset());
            animate().translationY(0f).setDuration(animationDuration).withEndAction(this::onBannerShown).start();
        } else {
            setTranslationY(0f);
            onBannerShown();
        }
    }

    public void slideOut(boolean animated) {
        if (!shown) {
            return;
        }
        shown = false;
        animate().cancel();
        if (animated && animationDuration > 0) {
            // Slide-out only moves the view off its edge; its visibility stays VISIBLE.
            animate().translationY(hiddenOffset()).setDuration(animationDuration).withEndAction(this::onBannerHidden).start();
        } else {
            setTranslationY(hiddenOffset());
            onBannerHidden();
        }
    }

    protected void onBannerShown() {
        // The loop runs over a copy, so a listener can add listeners during its callback without
        // breaking the iteration.
        for (PanelListenerBase listener : new ArrayList<>(panelListeners)) {
            listener.onPanelOpened();
        }
    }

    protected void onBannerHidden() {
        for (PanelListenerBase listener : new ArrayList<>(panelListeners)) {
            listener.onPanelClosed();
        }
    }
}
