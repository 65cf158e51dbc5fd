/*
 * A WebView whose window-focus callback catches a NullPointerException from the base
 * implementation and sends it to the crash reporter instead of letting it propagate.
 */
package pl.pellefen.commons.widget;

import app.crash.CrashReporter;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class FixedWebView extends WebView {
    public FixedWebView( Context context ) {
        super( context );
    }

    public FixedWebView( Context context, AttributeSet attrs ) {
        super( context, attrs );
    }

    @Override
    public final void onWindowFocusChanged( boolean hasWindowFocus ) {
        // Only NullPointerException is caught; any other exception from the base call still
        // escapes.
        try {
            super.onWindowFocusChanged( hasWindowFocus );
        } catch( NullPointerException e ) {
            // report instead of crashing
            CrashReporter.logThrowable( e );
        }
    }
}
