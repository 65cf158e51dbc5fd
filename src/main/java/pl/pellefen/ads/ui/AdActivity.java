/*
 * Shows the application's current ad full screen and reports its view and click hits. onCreate
 * takes the ad from the AdManager and can lock the orientation from an intent extra. It then picks
 * the portrait or landscape bitmap and sends the view hit once, carrying the sent flag across
 * recreation in the saved-instance bundle. Tapping the banner either broadcasts the target
 * locally, for the ggadv scheme, or opens it with ACTION_VIEW, then sends the click hit and
 * finishes. The close button only finishes.
 */
package pl.pellefen.ads.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import pl.pellefen.ads.AdData;
import pl.pellefen.ads.AdIntentActions;
import pl.pellefen.ads.AdManager;
import pl.pellefen.ads.AdsApplication;
import pl.pellefen.res.IdResources;
import pl.pellefen.res.LayoutResources;
import pl.pellefen.commons.AdUtils;
import logging.ErrorReporter;
import pl.pellefen.commons.net.NetworkApplication;
import pl.pellefen.commons.net.http.app.HttpApplication;

/**
 * Activity for displaying full-screen advertisement.
 */
public class AdActivity extends Activity implements View.OnClickListener
{
    private static final String tag = AdActivity.class.getSimpleName();

    private Button closeButton;
    private ImageView bannerImage;
    private NetworkApplication commonsApp;
    private AdData adData;
    /**
     * Starts true so the first creation sends the view hit. After that, onSaveInstanceState stores
     * false, so a recreated activity, for example after rotation, does not count a second view.
     */
    private boolean hitRequired = true;

    HttpApplication httpApp;

    /** Parameters' keys */
    private static final String KEY_ORIENTATION = "KeyOrientation";
    private static final String KEY_HIT_REQUIRED = "HitRequired";

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        AdManager adManager = ( (AdsApplication)getApplication() ).getAdManager();
        adData = adManager.getCurrentAd();

        // Without a current ad there is nothing to show, so the activity closes before any layout
        // or hit work.
        if ( adData == null )
        {
        	finish();
            return;
        }

        if ( savedInstanceState != null )
        {
            // getBoolean falls back to false when the key is absent, but onSaveInstanceState
            // always writes it.
            hitRequired = savedInstanceState.getBoolean( KEY_HIT_REQUIRED );
        }

        Intent intent = getIntent();
        // 0 matches neither orientation constant, so a missing extra leaves the orientation
        // unlocked.
        int orientation = intent.getIntExtra( KEY_ORIENTATION, 0 );

        if ( orientation == Configuration.ORIENTATION_PORTRAIT )
        {
            setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
        }
        else if ( orientation == Configuration.ORIENTATION_LANDSCAPE )
        {
            setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );
        }

        setContentView( LayoutResources.gg_api_fullscreen_ad );

        // The application object is cast to three types here and above, so it must implement
        // AdsApplication, NetworkApplication and HttpApplication or these casts throw.
        commonsApp = (NetworkApplication)getApplication();
        httpApp = (HttpApplication)getApplication();
        bannerImage = (ImageView)findViewById( IdResources.gg_api_banner_image );

        Bitmap banner = getBannerBitmap();
        bannerImage.setImageBitmap( banner );
        bannerImage.setOnClickListener( this );

        closeButton = (Button)findViewById( IdResources.gg_api_close_fullscreen_ad_button );
        closeButton.setOnClickListener( this );

        if (hitRequired)
        {
        	// Hit tasks receive the hit URL first and the user agent second.
        	String [] callbacks = {adData.getViewHitUrl(), commonsApp.getHttpUserAgent()};
            // Runs on the shared thread pool instead of AsyncTask's serial default executor, so
            // this hit does not queue behind other tasks.
            new AdHitRunnable(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, callbacks);
            hitRequired = false;
        }
    }

    @Override
    protected void onSaveInstanceState( Bundle outState )
    {
        super.onSaveInstanceState( outState );
        outState.putBoolean( KEY_HIT_REQUIRED, hitRequired );
    }

    /**
     * Broadcasts the uri locally with the open-ad action.
     * @param uri the uri
     */
    private void launchAdUri( Uri uri )
    {
        // The action and the full ad URI are passed on unchanged to receivers registered with
        // LocalBroadcastManager in this process.
        Intent intent = new Intent( AdIntentActions.ACTION_OPEN_AD, uri );
        LocalBroadcastManager lbManager = LocalBroadcastManager.getInstance( this );
        lbManager.sendBroadcast( intent );
    }

    private Bitmap getBannerBitmap()
    {
        // for full screen ads we use landscape banner where orientation is landscape,
        // and portrait otherwise
        Bitmap bmp = AdUtils.isPortrait( this ) ? adData.getPortraitBitmap() : adData.getLandscapeBitmap();
        return bmp;
    }

    @Override
    public void onClick( View view )
    {
        if ( view == bannerImage )
        {
            final Uri uri = Uri.parse( adData.getTargetUrl() );
            String scheme = uri.getScheme();

            // A target without a scheme is only reported and no click hit is sent, but the
            // activity still finishes below.
            if ( scheme == null )
            {
                ErrorReporter.report( new NullPointerException( "Null scheme from uri: " + uri ) );
            }
            // check if the target url contains an ADV uri
            else if ( scheme.equals( "ggadv" ) )
            {
                launchAdUri( uri );
                String [] callbacks = { adData.getClickHitUrl(), commonsApp.getHttpUserAgent()};
                new AdHitRunnable(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, callbacks);
            }
            else
            {
                Intent intent = new Intent( Intent.ACTION_VIEW, uri );
                try
                {
                    // If no app handles the URI, the failure is only reported and the click hit is
                    // still sent.
                    startActivity( intent );
                }
                catch ( ActivityNotFoundException e )
                {
                    ErrorReporter.report( e );
                }
                // hit is sent asynchronously after the activity is started
                String [] callbacks = { adData.getClickHitUrl(), commonsApp.getHttpUserAgent()};
                new AdHitRunnable(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, callbacks);
            }

            // Every banner tap closes the ad, whichever branch ran.
            finish();
        }
        else if ( view == closeButton )
        {
            finish();
        }
    }
}
