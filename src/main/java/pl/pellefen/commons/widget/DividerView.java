/*
 * A bare view sized only from its suggested minimum width and height, each resolved against the
 * parent's measure spec.
 */
package pl.pellefen.commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DividerView extends View {
    @SuppressWarnings("UnusedDeclaration")
    public DividerView( Context context, AttributeSet attrs ) {
        super( context, attrs );
    }

    @Override
    public final void onMeasure( int widthMeasureSpec, int heightMeasureSpec ) {
        // Under EXACTLY the spec size wins, under AT_MOST the smaller of the two, otherwise the
        // minimum.
        int w = resolveSize( getSuggestedMinimumWidth(), widthMeasureSpec );
        int h = resolveSize( getSuggestedMinimumHeight(), heightMeasureSpec );
        setMeasuredDimension( w, h );
    }
}
