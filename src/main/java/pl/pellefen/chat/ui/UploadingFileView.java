/*
 * Shows a file that is being uploaded, with a title, a subtitle, a linear progress indicator,
 * cancel and action buttons, and colours taken from the theme and from the view's own styled
 * attributes. The ThumbnailRequest being shown is held in boundObject until unbind clears it.
 * Clicks go to UploadingFileClickListener instances told apart by the values 0 and 1.
 */
package pl.pellefen.chat.ui;

import app.chat4.UploadingFileClickListener;

import theme.ResourceConstants;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import profile.ProfileHolder;

import app.transfer.ThumbnailManager;
import app.transfer.ThumbnailRequest;

import binding.Unbindable;

import res.Styleable;

import kotlin.jvm.internal.Intrinsics;

public class UploadingFileView extends LinearLayout implements Unbindable {

    public ThumbnailRequest boundObject;
    public TextView cancelButton;
    public TextView actionButton;
    public LinearProgressIndicator progressIndicator;
    public TextView subtitleView;
    public TextView titleView;
    public int accentColor;
    public int trackColor;
    public int fillColor;
    public int backgroundColor;
    public ThumbnailManager presenter;

    public UploadingFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout previews skip the profile lookup and the colour reads, which leaves every colour
        // at 0.
        if (isInEditMode()) {
            return;
        }

        // The context must implement ProfileHolder; any other context throws ClassCastException
        // here.
        this.presenter = ((ProfileHolder) context).getProfileContext().getNotifier();
        int resourceConstant = ResourceConstants.value;

        Intrinsics.checkNotNullParameter(context, "context");
        this.accentColor = B1_2.m(context, 2130968897);
        this.trackColor = B1_2.m(context, 2130968901);
        new TypedValue();
        context.getTheme();

        // Index 1 gives fillColor and index 0 gives backgroundColor, each 0 when the attribute is
        // unset; recycle must come after the reads because it hands the array back for reuse.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attrs, Styleable.UploadingFileView, 0, 0);
        this.fillColor = typedArrayObtainStyledAttributes.getColor(1, 0);
        this.backgroundColor = typedArrayObtainStyledAttributes.getColor(0, 0);
        typedArrayObtainStyledAttributes.recycle();
    }

    public ThumbnailRequest getBoundObject() {
        return this.boundObject;
    }

    @Override
    public final void unbind() {
        // Drops the reference to the ThumbnailRequest, so the view no longer holds it.
        this.boundObject = null;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        if (isInEditMode()) {
            return;
        }

        // Child views exist only after inflation, so they are looked up here rather than in the
        // constructor.
        this.titleView = (TextView) findViewById(2131296712);
        this.subtitleView = (TextView) findViewById(2131296713);
        this.progressIndicator = (LinearProgressIndicator) findViewById(2131296714);
        this.cancelButton = (TextView) findViewById(2131296711);
        TextView textView = (TextView) findViewById(2131296710);
        this.actionButton = textView;
        textView.setOnClickListener(new UploadingFileClickListener(this, 0));

        // The action button gets listener kind 0; the view found below gets kind 1.
        UploadingFileClickListener clickListener = new UploadingFileClickListener(this, 1);
        findViewById(2131296478).setOnClickListener(clickListener);
    }

}
