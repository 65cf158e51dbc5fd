/*
 * Row for a file being uploaded, with file name, size, progress indicator, message, an action link
 * and a cancel symbol. The constructor gets the TransferManager from a BindingHost context, reads
 * surface colours from the theme, and reads two more colours from the view's styled attributes.
 * onFinishInflate then finds the child views and attaches UploadClickListener with index 0 to the
 * action text and index 1 to the cancel symbol.
 */
package pl.pellefen.chats.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import la.ThemeUtils;

import ll.TransferManager;
import ll.UploadingFile;

import pl.pellefen.R;

import sj.UploadClickListener;

import ui.StyleableAttrs;

import vm.BindingHost;

import wg.Intrinsics;

public class UploadingFileView extends LinearLayout implements vk.Bindable {
    public UploadingFile boundItem;
    public int firstStyledColor;
    public LinearProgressIndicator progressIndicator;
    public int secondStyledColor;
    public TextView actionView;
    public TextView fileNameView;
    public TextView fileSizeView;
    public TextView messageView;
    public TransferManager transferManager;
    public int surfaceColor;
    public int surfaceVariantColor;

    public UploadingFileView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // In edit mode everything below is skipped, leaving transferManager null and all colours
        // 0.
        if (isInEditMode()) {
            return;
        }
        this.transferManager = ((BindingHost) context).getAppComponent().getTransferManager();
        Intrinsics.checkNotNullParameter("context", context);
        int styledColor = ThemeUtils.getThemeColor(context, R.attr.colorSurface);
        this.surfaceColor = styledColor;
        this.surfaceVariantColor = ThemeUtils.getThemeColor(context, R.attr.colorSurfaceVariant);
        new TypedValue();
        context.getTheme();
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.UPLOADING_FILE, 0, 0);
        // Index 1 fills firstStyledColor and index 0 fills secondStyledColor; an unset attribute
        // yields 0, a fully transparent colour.
        this.firstStyledColor = typedArrayObtainStyledAttributes.getColor(1, 0);
        this.secondStyledColor = typedArrayObtainStyledAttributes.getColor(0, 0);
        // recycle returns the TypedArray for reuse, so it must not be read after this line.
        typedArrayObtainStyledAttributes.recycle();
    }

    @Override
    public final void unbind() {
        // Only the bound item reference is cleared.
        this.boundItem = null;
    }

    public UploadingFile getBoundObject() {
        return this.boundItem;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Edit mode skips the lookups, so the child-view fields stay null there.
        if (isInEditMode()) {
            return;
        }
        this.fileNameView = (TextView) findViewById(R.id.fileName);
        this.fileSizeView = (TextView) findViewById(R.id.fileSize);
        this.progressIndicator = (LinearProgressIndicator) findViewById(R.id.fileUploadProgress);
        this.messageView = (TextView) findViewById(R.id.fileMessage);
        TextView textView = (TextView) findViewById(R.id.fileAction);
        this.actionView = textView;
        textView.setOnClickListener(new UploadClickListener(this, 0));
        UploadClickListener uploadClickListener = new UploadClickListener(this, 1);
        findViewById(R.id.cancelUploadSymbol).setOnClickListener(uploadClickListener);
    }
}
