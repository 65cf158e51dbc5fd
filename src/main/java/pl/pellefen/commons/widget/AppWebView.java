package pl.pellefen.commons.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The app's web view (FixedWebView) for its own web pages. */
public class AppWebView extends FixedWebView {
    public AppWebView(Context context) {
        super(context);
    }

    public AppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
