/*
 * Shows the current ad's HTML5 page in a WebView with a close button. onCreate configures the
 * WebView settings and cookies before any page loads. onStart then loads the ad's HTML5 URL, so
 * each return to the started state reloads the page. Pausing first calls the page's ad.pause()
 * script and then pauses the WebView, resuming only resumes the WebView, and onDestroy detaches
 * and destroys it. The three settings helpers write disjoint options, so their call order does not
 * change the result.
 */
package pl.pellefen.ads.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import pl.pellefen.ads.AdManager;
import pl.pellefen.ads.AdsApplication;
import pl.pellefen.res.IdResources;
import pl.pellefen.res.LayoutResources;
import pl.pellefen.commons.activity.BaseActivity;

/**
 * An activity that displays HTML5 ad.
 * Ad parameters should be present in the {@link AdData} object obtained from
 * {@link AdManager#getCurrentAd()}.
 */
public class AdHtml5Activity extends BaseActivity
{
    AdManager adManager;
    WebView webView;
    private LinearLayout container;

    @Override
    @TargetApi( 8 )
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        this.adManager = ( (AdsApplication)getApplication() ).getAdManager();
        setContentView( LayoutResources.gg_api_html5_ad );

        container = (LinearLayout)findViewById( IdResources.ad_html5_layout  );

        setUpWebView();
        setUpCloseButton();
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // Needs a current ad at this point; a null from getCurrentAd makes this line throw.
        webView.loadUrl( adManager.getCurrentAd().getHtml5Url() );
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // The script runs while the WebView is still active, before it is paused on API 11 and up.
        webView.loadUrl( "javascript:ad.pause()" );

        // WebView.onPause and onResume exist only from API 11, so older devices skip them and rely
        // on the script alone.
        if ( Build.VERSION.SDK_INT >= 11 )
        {
            webView.onPause();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        if ( Build.VERSION.SDK_INT >= 11 )
        {
            webView.onResume();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The WebView is detached from its container before destroy, so the layout no longer holds
        // a destroyed view.
        container.removeView( webView );
        webView.destroy();
    }

    /**
     * TargetApi only silences lint; the SDK checks inside keep newer calls off older devices.
     */
    @TargetApi( 16 )
    private void applySecuritySettings( WebSettings settings )
    {
        if ( Build.VERSION.SDK_INT >= 11 )
        {
            settings.setAllowContentAccess( false );
        }

        settings.setAllowFileAccess( false );

        if ( Build.VERSION.SDK_INT >= 16 )
        {
            settings.setAllowFileAccessFromFileURLs( false );
            settings.setAllowUniversalAccessFromFileURLs( false );
        }

        // Network loads stay allowed so the page and its resources can be fetched.
        settings.setBlockNetworkLoads( false );
        settings.setDatabaseEnabled( false );
        settings.setJavaScriptCanOpenWindowsAutomatically( false );
        settings.setSaveFormData( false );
    }

    @SuppressLint( "SetJavaScriptEnabled" )
    @TargetApi( 17 )
    private void applyBrowsingSettings( WebSettings settings )
    {
        // Available from API 17; on older versions the platform default applies.
        if ( Build.VERSION.SDK_INT >= 17 )
        {
            // allow media to play without a user gesture
            settings.setMediaPlaybackRequiresUserGesture( false );
        }

        settings.setLoadsImagesAutomatically( true );
        // default cache behaviour
        settings.setCacheMode( WebSettings.LOAD_DEFAULT );
        settings.setBlockNetworkImage( false );
        // JS must be enabled to work
        settings.setJavaScriptEnabled( true );
        settings.setAppCacheEnabled( false );
        settings.setGeolocationEnabled( false );
        settings.setDefaultTextEncodingName( "UTF-8" );
        // A wide viewport lets the page's viewport meta tag set the layout width.
        settings.setUseWideViewPort( true );
    }

    @TargetApi( 11 )
    private void applyLayoutSettings( WebSettings settings )
    {
        settings.setLoadWithOverviewMode( false );
        settings.setDomStorageEnabled( false );
        settings.setBuiltInZoomControls( false );

        if ( Build.VERSION.SDK_INT >= 11 )
        {
            settings.setDisplayZoomControls( false );
        }

        settings.setSupportMultipleWindows( false );
        settings.setSupportZoom( false );
    }

    private void configureSettings()
    {
        WebSettings settings = webView.getSettings();
        applyLayoutSettings( settings );
        applyBrowsingSettings( settings );
        applySecuritySettings( settings );
    }

    private void setUpWebView()
    {
        webView = (WebView)findViewById( IdResources.adWebView );
        // make the page transparent, do not show white
        webView.setBackgroundColor( 0 );
        // CookieManager is process-wide, so accepting cookies here applies to every WebView in the
        // app.
        CookieManager.getInstance().setAcceptCookie( true );
        // Settings are applied before the clients are attached and before onStart loads any URL.
        configureSettings();

        webView.setWebViewClient( new Html5WebViewClient(this) );
        webView.setWebChromeClient( new WebChromeClient() );
    }

    private void setUpCloseButton()
    {
        Button closeButton = (Button)findViewById( IdResources.gg_api_close_html5_ad_button );
        closeButton.setOnClickListener(new Html5CloseListener(this));
    }
}
