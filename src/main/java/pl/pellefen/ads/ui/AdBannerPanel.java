package pl.pellefen.ads.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import pl.pellefen.ads.AdData;
import pl.pellefen.res.IdResources;
import pl.pellefen.commons.widget.SlidingBannerView;

/**
 * A sliding banner view that displays ads, schedules their display and
 * hiding, and notifies listeners about them.
 *
 * See {@link SlidingBannerView} class for details about banner sliding
 * mechanism.
 */
public class AdBannerPanel extends SlidingBannerView
{
    private static final String tag = AdBannerPanel.class.getSimpleName();

    private final Handler handler = new Handler();
    /**
     * Listeners are kept in a HashSet, so adding the same listener twice has no effect and the
     * notification order is not defined.
     */
    private final Set< AdBannerListener > listeners = new HashSet< AdBannerListener >();

    private int orientation;
    private boolean timerActive = false;
    private boolean hidden;
    private ImageView bannerImageView;
    AdData adData;
    private ImageView closeImageView;

    private long startTimeMillis;
    private long pausedAtMillis;
    private String httpUserAgent;

    private final Runnable showRunnable = new BannerShowRunnable(this);

    private final Runnable hideRunnable = new BannerHideRunnable(this);

    public AdBannerPanel( Context context, AttributeSet attrs, int defStyle )
    {
        super( context, attrs, defStyle );
        initialize( context );
    }

    public AdBannerPanel( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        initialize( context );
    }

    public AdBannerPanel( Context context )
    {
        super( context );
        initialize( context );
    }

    private void initialize( Context context )
    {
        orientation = getResources().getConfiguration().orientation;
        setAnimationDuration( 300 );
    }

    @Override
    public void  setPosition( int position )
    {
        // Only 0 and 1 are accepted. Any other position is rejected before the superclass stores
        // it.
        if ( position != 1 && position != 0 )
        {
            throw new IllegalArgumentException( "Only BOTTOM or TOP  position is supported" );
        }

        super.setPosition( position );
    }

    public void setHttpUserAgent( String userAgent )
    {
        httpUserAgent = userAgent;
    }

    public String getHttpUserAgent()
    {
        return httpUserAgent;
    }

    public void showAd( AdData data )
    {
        if ( data == null )
        {
            throw new NullPointerException( "AdData cannot be null" );
        }
        if ( !data.isValid() )
        {
            throw new IllegalArgumentException( "AdData is not valid" );
        }

        if(data.isCloseVisible() && null != closeImageView)
        {
       	    closeImageView.setVisibility(View.VISIBLE);
        }
        else if ( null != closeImageView )
        {
       	    closeImageView.setVisibility(View.GONE);
        }
        // Both pending runnables are dropped first, so a timer from the previous ad cannot fire
        // for the new one.
        handler.removeCallbacks( showRunnable );
        handler.removeCallbacks( hideRunnable );
        timerActive = false;

        // adData is cleared while the old banner slides out. If sliding out reports the banner
        // hidden, scheduleNextAd then finds no ad and schedules nothing for the previous one.
        adData = null;
        slideOut(false);
        adData = data;

        notifyAdLoaded();

        // A positive initial delay defers the display through showRunnable. Zero or negative shows
        // the banner immediately.
        long delayMs = data.getInitialDelayMillis();
        if ( delayMs > 0 )
        {
            handler.postDelayed( showRunnable, delayMs );
            timerActive = true;
        }
        else
        {
            displayBanner();
        }
    }

    /**
     * Pauses timers scheduled on handler, and saves the current time.
     */
    public void pauseHideTimer()
    {
        // This only acts while a timer is pending, so calling it twice does not overwrite
        // pausedAtMillis.
        if ( timerActive )
        {
            handler.removeCallbacks( hideRunnable );
            timerActive = false;
            pausedAtMillis = System.currentTimeMillis();
        }
    }

    /**
     * Sends the click hit of the current ad asynchronously.
     */
    public void sendClickHit()
    {
        String [] callbacks = {adData.getClickHitUrl(), httpUserAgent};
        new BannerHitCallback(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, callbacks);
    }

    /**
     * Sends the click hit of the current ad asynchronously.
     */
    public void sendOpenHit()
    {
        String [] callbacks = {adData.getClickHitUrl(), httpUserAgent};
        new BannerHitCallback(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, callbacks);
    }

    /**
     * Stops the hide timer if it is active, and saves the current time.
     */
    public void stopHideTimer()
    {
        if ( timerActive )
        {
            handler.removeCallbacks( hideRunnable );
            timerActive = false;
            pausedAtMillis = System.currentTimeMillis();
        }
    }

    /**
     * Resumes timers scheduled on handler, and sets delay to the difference
     * between duration given by AdData and the time elapsed since the banner
     * was shown. Duration is set to at least 4 seconds.
     */
    public void resumeHideTimer()
    {
        // The remaining time is measured from startTimeMillis, so time spent paused counts as
        // elapsed. For example, with a duration of 10000 ms, 7000 ms elapsed leaves 3000, which is
        // raised to 4000. With 2000 ms elapsed, 8000 ms remains.
        long now = System.currentTimeMillis();
        long duration = adData.getDisplayDurationMillis() - ( now - startTimeMillis );
        duration =  Math.max( duration, 4000 );

        handler.postDelayed( hideRunnable, duration );
        timerActive = true;
 }

    /**
     * Hides showRunnable and hideRunnable runnables, and hides banner if it was already shown.
     * After calling this method, the banner should not appear.
     * To resume displaying banner, {@link #showBanner()} has to be called.
     */
    public void hideBanner()
    {
        // hidden blocks displayBanner and stops onBannerHidden from scheduling the next ad until
        // showBanner clears it.
        hidden = true;
        handler.removeCallbacks( showRunnable );
        handler.removeCallbacks( hideRunnable );
        timerActive = false;
        slideOut(false);
    }

    /**
     * The opposite of {@link #hideBanner()} method. Schedules banner display.
     */
    public void showBanner()
    {
        hidden = false;
        scheduleNextAd();
    }

    /**
     * Shows banner.
     */
    protected void displayBanner()
    {
        // This does nothing while hidden or when the banner is already on screen, so a late
        // showRunnable cannot slide it in twice.
        if ( !hidden && !isBannerShown() )
        {
            bannerImageView.setImageBitmap( getBannerForScreenOrientation() );
            slideIn(true);
        }
    }

    protected void enableBanner()
    {
        slideOut(true);
    }

    @Override
    protected void onBannerShown()
    {
        super.onBannerShown();
        // This is the reference time that resumeHideTimer uses to compute the remaining display
        // time.
        startTimeMillis = System.currentTimeMillis();
        adData.recordDisplay();
        adData.setDisplayed(false);

        // The hide timer starts only once the banner is fully shown, so the slide-in animation
        // does not count toward the display duration.
        handler.postDelayed( hideRunnable, adData.getDisplayDurationMillis() );
        timerActive = true;
        String [] callbacks = {adData.getViewHitUrl(), httpUserAgent};
        new BannerHitCallback(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, callbacks);
    }

    @Override
    protected void onBannerHidden()
    {
        super.onBannerHidden();
        if ( !hidden )
        {
            scheduleNextAd();
        }
    }

    private void scheduleNextAd()
    {
        // If the ad is active, listeners are told it was displayed. If it is neither active nor
        // finished, it is shown again after the repeat delay. A finished ad schedules nothing.
        if ( adData != null )
        {
            if ( adData.isActive() )
            {
                notifyAdDisplayed();
            }
            else if ( !adData.isFinished() )
            {
                handler.postDelayed( showRunnable, adData.getRepeatDelayMillis() );
                timerActive = true;
            }
        }
    }

    @Override
    protected void onFinishInflate()
    {
        // In the layout editor the method returns before the superclass runs and before any child
        // views are looked up.
        if ( isInEditMode() )
        {
            return;
        }

        super.onFinishInflate();
        bannerImageView = (ImageView)findViewById( IdResources.ggApi_adBannerImage );
        ArrayList< View > touchables = new ArrayList< View >();
        touchables.add( this );
        bannerImageView.addTouchables( touchables );
        closeImageView = (ImageView)findViewById( IdResources.ggApi_adBannerClose );
        closeImageView.setOnClickListener( new BannerCloseListener(this) );
    }

    private Bitmap getBannerForScreenOrientation()
    {
        // This uses the orientation read once in initialize, not the current configuration.
        Bitmap bmp = orientation == Configuration.ORIENTATION_PORTRAIT ?
                adData.getPortraitBitmap() : adData.getLandscapeBitmap();
        return bmp;
    }

    protected void notifyAdLoaded()
    {
        notifyListenersLoaded();
    }

    protected void notifyAdDisplayed()
    {
        notifyListenersDisplayed();
    }

    protected void notifyAdDismissed()
    {
        notifyListenersDismissed();
    }

    private void notifyListenersLoaded()
    {
        if ( !listeners.isEmpty() )
        {
            for ( AdBannerListener l : listeners )
            {
                l.onAdLoaded();
            }
        }
    }

    private void notifyListenersDisplayed()
    {
        if ( !listeners.isEmpty() )
        {
            for ( AdBannerListener l : listeners )
            {
                l.onAdDisplayed();
            }
        }
    }

    private void notifyListenersDismissed()
    {
        if ( !listeners.isEmpty() )
        {
            for ( AdBannerListener l : listeners )
            {
                l.onAdDismissed();
            }
        }
    }

    /**
     * Flag telling whether the banner has not been touched yet.
     */
    private boolean firstBannerTouch = true;

    public synchronized boolean isFirstBannerTouch()
    {
        return firstBannerTouch;
    }

    public synchronized void setIsFirstBannerTouch( boolean touch )
    {
        firstBannerTouch = touch;
    }

    @Override
    public boolean onTouchEvent( MotionEvent event )
    {
        boolean sup = false;

        // A touch on a transparent spot returns false without reaching the superclass, so the
        // event is not consumed and the first-touch flag is left unchanged.
        if( isBannerTouched( event ) )
        {
            setIsFirstBannerTouch( false );
            sup = super.onTouchEvent(event);
        }

        return sup;
    }

    /**
     * Helper array to avoid allocation of int array in method
     */
    private final int[] alphaSamples = new int[9];
    /**
     * A helper method to check if screen has been touched in non-transparent spot of banner image.
     * @param event the calling touch
     * @return true if banner should react to touch, false otherwise
     */
    public final boolean isBannerTouched( MotionEvent event )
    {
    	// The touch is treated as a hit if any pixel in the 3x3 block around the touch point has
    	// nonzero alpha. Touch coordinates are used directly as bitmap pixel coordinates.
    	boolean touched =  false;
    	Bitmap bmp = getBannerForScreenOrientation();

    	// With no bitmap, every touch is ignored.
    	if (bmp != null)
    	{
    		for (int i=0; i<9; i++)
    		{
    			alphaSamples[i] = 0;
    		}
    		
    		if (bmp.hasAlpha())
    		{
                // Bitmap.getPixel throws IllegalArgumentException for coordinates outside the
                // bitmap. Such a sample stays 0 and counts as transparent, so a touch at x = 0
                // loses its three x - 1 samples.
                try
                {
                	alphaSamples[0] = Color.alpha(bmp.getPixel((int)event.getX() - 1, (int)event.getY() - 1));
                }
                catch (IllegalArgumentException exc)
                {
                }
                try
                {
                	alphaSamples[1] = Color.alpha(bmp.getPixel((int)event.getX() - 1, (int)event.getY() ));
                }
                catch (IllegalArgumentException exc)
                {
                }
                try
                {
                	alphaSamples[2] = Color.alpha(bmp.getPixel((int)event.getX() - 1, (int)event.getY() + 1));
                }
                catch (IllegalArgumentException exc)
                {
                }
           		
                try
                {
                	alphaSamples[3] = Color.alpha(bmp.getPixel((int)event.getX(), (int)event.getY() - 1));
                }
                catch (IllegalArgumentException exc)
                {
                }

                try
                {
                	alphaSamples[4] = Color.alpha(bmp.getPixel((int)event.getX(), (int)event.getY() ));
                }
                catch (IllegalArgumentException exc)
                {
                }
                
                try
                {
                	alphaSamples[5] = Color.alpha(bmp.getPixel((int)event.getX(), (int)event.getY() + 1));
                }
                catch (IllegalArgumentException exc)
                {
                }
                
                try
                {
                	alphaSamples[6] = Color.alpha(bmp.getPixel((int)event.getX() + 1, (int)event.getY() - 1));
                }
                catch (IllegalArgumentException exc)
                {
                }

                try
                {
                	alphaSamples[7] = Color.alpha(bmp.getPixel((int)event.getX() + 1, (int)event.getY() ));
                }
                catch (IllegalArgumentException exc)
                {
                }
                
                try
                {
                	alphaSamples[8] = Color.alpha(bmp.getPixel((int)event.getX() + 1, (int)event.getY() + 1));
                }
                catch (IllegalArgumentException exc)
                {
                }

                // count visibility
    			for (int i=0; i<9; i++)
    			{
    				if (alphaSamples[i] > 0)
    				{
    					touched = true;
    					break;
    				}
    			}
    		}
    		else
    			touched = true;
    	}

        return touched;
    }

    /**
     * Registers listener to receive notifications
     * on banner's visibility changes.
     * @param listener the listener
     * @return true if listener added to listeners set, false otherwise
     */
    public boolean addListener( AdBannerListener listener )
    {
        // A null listener is never stored and returns false.
        return ( listener == null ) ? false : listeners.add( listener );
    }

    /**
     * Removes a listener from the banner listeners list.
     * @param listener the listener to remove
     * @return true if listener existed on the list and was removed, false otherwise
     */
    public boolean removeListener( AdBannerListener listener )
    {
        return ( listener == null ) ? false : listeners.remove( listener );
    }
}
