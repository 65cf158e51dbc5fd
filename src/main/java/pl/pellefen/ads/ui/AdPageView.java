/*
 * Switches an ad page between a loading state and a pre-landing image. setPreLandingImage shows
 * the progress bar when given an empty bitmap; otherwise it shows the image and makes it
 * clickable. clear() returns the view to the loading state. The view also stores the landing URL,
 * click-count URL and user agent for the web view client and click listener built from it. openUri
 * broadcasts a URI locally with the open-ad action.
 */
package pl.pellefen.ads.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import pl.pellefen.ads.AdIntentActions;
import pl.pellefen.res.IdResources;
import pl.pellefen.commons.graphics.BitmapUtils;

/**
 * A view switcher that displays a pre-landing image, with a {@link ProgressBar}
 * shown while the image is not available.
 */
public class AdPageView extends ViewSwitcher
{
    private static final String tag = AdPageView.class.getSimpleName();

    private ImageView preLandingImage;
    private WebView webView;
    private ProgressBar progressBar;

    private String clickCountUrl;
    private String httpUserAgent;
    /**
     * Package-private with no getter, so it is read only from within this package.
     */
    String landingUrl = null;

    public AdPageView( Context context, AttributeSet attrs )
    {
        super( context, attrs );
    }

    public AdPageView( Context context )
    {
        super( context );
    }


    /**
     * Both helpers are built with this view during field initialisation, after the superclass
     * constructor has run, and keep a reference to it.
     */
    private final WebViewClient webViewClient = new PageWebViewClient(this);

    private final View.OnClickListener clickListener = new PageClickListener(this);

    @Override
    protected void onFinishInflate()
    {
        // The inflated layout must contain both ids; otherwise these fields stay null and
        // setPreLandingImage throws.
        preLandingImage = (ImageView)findViewById( IdResources.ggApi_adPreLandingImage );
        progressBar = (ProgressBar)findViewById( IdResources.gg_api_ad_screen_progressbar );
    }

    public void setPreLandingImage( Bitmap image )
    {
        // clear() passes null here, so it reaches the loading branch only when getBitmapSize
        // reports 0 for null.
        if ( BitmapUtils.getBitmapSize( image ) == 0 )
        {
            // display progress bar
            progressBar.setVisibility( View.VISIBLE );
            preLandingImage.setImageBitmap( null );
            preLandingImage.setBackgroundColor( Color.TRANSPARENT );
        }
        else
        {
            preLandingImage.setImageBitmap( image );
            progressBar.setVisibility( View.GONE);
            preLandingImage.setVisibility( View.VISIBLE );

            // The click listener is attached only once a real image is shown.
            preLandingImage.setOnClickListener( clickListener );

        }
    }

    public void setLandingUrl( String landingUrl )
    {
        this.landingUrl = landingUrl;
    }

    public void clear()
    {
        setPreLandingImage( null );
    }

    public void reset()
    {
    }

    /**
     * Removes web view from this page view, and destroys it.
     */
    public void destroyWebView()
    {
        // Does nothing when no web view is held.
        if ( webView != null )
        {
            this.removeView( webView );
            webView.destroy();
        }
    }

    /**
     * Sets URL for registering ad clicks.
     * @param countUrl the URL which counts clicks
     */
    public void setClickCountUrl( String countUrl )
    {
        this.clickCountUrl = countUrl;
    }

    public String getClickCountUrl()
    {
        return this.clickCountUrl;
    }

    public void setHttpUserAgent( String userAgent )
    {
        httpUserAgent = userAgent;
    }

    public String getHttpUserAgent()
    {
        return httpUserAgent;
    }

    /**
     * Broadcasts the uri locally with the open-ad action.
     * @param uri the uri to open
     */
    final void openUri( Uri uri )
    {
        // Reaches only receivers registered with LocalBroadcastManager in this process.
        Intent intent = new Intent( AdIntentActions.ACTION_OPEN_AD, uri );
        LocalBroadcastManager lbManager =
                LocalBroadcastManager.getInstance( getContext() );
        lbManager.sendBroadcast( intent );
    }
}
