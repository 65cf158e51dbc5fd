/*
 * Shows a file preview in a chat item with title, description, thumbnail, open and options
 * controls, and a ViewSwitcher that swaps to a transfer progress panel. The TransferManager comes
 * from the hosting context, which must be a BindingHost, while opening a file goes through the
 * context as a FileAccessActivity. Thumbnail results arrive through J, which shows the bitmap, and
 * f, which hides the image. updateProgress reads transferred bytes from the manager's store for
 * the current fileItem, and unbind clears the bound item and unregisters downloadListener from the
 * manager.
 */
package pl.pellefen.chats.ui;

import aj.ActionHandler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import hf.l0_2;
import hf.z_2;

import l.a0_2;

import la.ThemeUtils;
import la.ClipboardUtils;

import ll.FileItem;
import ll.TransferManager;
import ll.TransferState;
import ll.TransferStore;

import m.f2_2;

import md.AddContactFragment;

import pl.pellefen.R;

import pn.FileAccessActivity;

import qm.AttachmentType;
import qm.BoundObject;

import ql.FileSizeFormatter;

import rj.DownloadListener;

import sj.PeekClickListener;

import vm.BindingHost;

public class PeekDirectLinkView extends f2_2 implements vk.Bindable, MenuItem.OnMenuItemClickListener, l0_2 {
    public final ActionHandler actionHandler;
    public BoundObject boundItem;
    public TextView descriptionView;
    public FileItem fileItem;
    public ImageView imageView;
    public TextView titleView;
    public int thumbnailSize;
    public AddContactFragment popupHelper;
    public TransferManager transferManager;
    /**
     * Created with this view as its target; unbind removes it from transferManager.
     */
    public final DownloadListener downloadListener = new DownloadListener(3, this);
    public ImageButton optionsButton;
    public ImageView expirationInfoView;
    public ViewSwitcher viewSwitcher;
    public ProgressBar progressBar;
    public TextView progressPercentView;
    public TextView downloadedBytesView;

    public PeekDirectLinkView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.actionHandler = new ActionHandler(this);
        // In edit mode the host cast is skipped and transferManager stays null, so updateProgress
        // cannot run there.
        if (isInEditMode()) {
            return;
        }
        this.transferManager = ((BindingHost) context).getAppComponent().getTransferManager();
    }

    @Override
    public final void J(Bitmap bitmap, z_2 from) {
        this.imageView.setVisibility(View.VISIBLE);
        this.imageView.setImageBitmap(bitmap);
    }

    @Override
    public final void unbind() {
        // With nothing bound there is nothing to release; otherwise both references drop and the
        // listener is removed, so transfer events stop reaching this view.
        if (this.boundItem == null) {
            return;
        }
        this.boundItem = null;
        this.fileItem = null;
        this.transferManager.removeListener(this.downloadListener);
    }

    @Override
    public final void f(Drawable drawable) {
        this.imageView.setVisibility(View.GONE);
    }

    public BoundObject getBoundObject() {
        return this.boundItem;
    }

    public FileAccessActivity getFileAccessActivity() {
        return (FileAccessActivity) getContext();
    }

    public final void openFileItem() {
        // Needs both a bound item and a file item; with either missing the call does nothing.
        if (this.boundItem != null && this.fileItem != null) {
            FileAccessActivity fileAccessActivity = getFileAccessActivity();
            FileItem fileItem = this.fileItem;
            fileAccessActivity.openFile(fileItem);
        }
    }

    @Override
    public final void onCreateContextMenu(ContextMenu contextMenu) {
        if (this.boundItem == null) {
            return;
        }
        AttachmentType attachmentType = this.boundItem.type;
        // Images and direct links get no copy entry; every other attachment type can copy its URI.
        if (attachmentType != AttachmentType.IMAGE && attachmentType != AttachmentType.DIRECT_LINK) {
            contextMenu.add(R.string.copy_url).setOnMenuItemClickListener(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The popup held by popupHelper is dismissed on detach, guarded by the popup's own check,
        // so it does not stay up after the view has left its window.
        AddContactFragment addContactFragment = this.popupHelper;
        if (addContactFragment != null) {
            a0_2 popup = (a0_2) addContactFragment.popup;
            if (popup.b()) {
                popup.j.dismiss();
            }
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        TextView textView = (TextView) findViewById(R.id.peekTitleTextView);
        this.titleView = textView;
        // The index tells PeekClickListener which control fired: 0 title, 1 description, 2 open
        // button, 3 options, 4 expiration info, 5 cancel upload, 6 thumbnail.
        textView.setOnClickListener(new PeekClickListener(this, 0));
        TextView textView2 = (TextView) findViewById(R.id.peekDescriptionTextView);
        this.descriptionView = textView2;
        textView2.setOnClickListener(new PeekClickListener(this, 1));
        ((Button) findViewById(R.id.peek_edisc_open)).setOnClickListener(new PeekClickListener(this, 2));
        ImageButton imageButton = (ImageButton) findViewById(R.id.peek_edisc_options);
        this.optionsButton = imageButton;
        imageButton.setOnClickListener(new PeekClickListener(this, 3));
        ImageView imageView = (ImageView) findViewById(R.id.peek_edisc_expiration_info_view);
        this.expirationInfoView = imageView;
        imageView.setOnClickListener(new PeekClickListener(this, 4));
        this.viewSwitcher = (ViewSwitcher) findViewById(R.id.peek_view_switcher);
        ((ImageView) findViewById(R.id.cancel_upload)).setOnClickListener(new PeekClickListener(this, 5));
        this.progressBar = (ProgressBar) findViewById(R.id.peek_edisc_progressbar);
        this.progressPercentView = (TextView) findViewById(R.id.peek_edisc_progressbar_percentages);
        this.downloadedBytesView = (TextView) findViewById(R.id.peek_edisc_progressbar_downloaded_bytes);
        ImageView imageView2 = (ImageView) findViewById(R.id.peekImageView);
        this.imageView = imageView2;
        imageView2.setOnClickListener(new PeekClickListener(this, 6));
        this.thumbnailSize = getResources().getDimensionPixelSize(R.dimen.peek_thumbnail_size);
        int themeColor = ThemeUtils.getThemeColor(getContext(), R.attr.chatItemActionTextColorPrimary);
        // mutate gives this view its own drawable state, so the tint does not spread to other
        // users of the same resource.
        Drawable drawableMutate = this.optionsButton.getDrawable().mutate();
        drawableMutate.setTint(themeColor);
        this.optionsButton.setImageDrawable(drawableMutate);
        Drawable drawableMutate2 = this.expirationInfoView.getDrawable().mutate();
        drawableMutate2.setTint(themeColor);
        this.expirationInfoView.setImageDrawable(drawableMutate2);
        // A maximum of 100 lets updateProgress pass its percentage straight to setProgress.
        this.progressBar.setMax(100);
        // HideReturnsTransformationMethod hides carriage returns in the displayed title.
        this.titleView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (this.boundItem == null) {
            // With nothing bound, the click is still reported as handled.
            return true;
        }
        return ClipboardUtils.copy(getContext(), this.boundItem.uri.toString());
    }

    @Override
    public final void r(Drawable drawable) {
    }

    /**
     * Negative progress returns to the first panel. 100 shows the progress panel with an
     * indeterminate bar and leaves the bar's value alone. Any other value shows a determinate bar
     * at that value. For example, 42 with 1048576 transferred bytes shows "42%", the formatted
     * size and a bar at 42.
     */
    public final void updateProgress(int progress) {
        String strFormat;
        if (progress < 0) {
            this.viewSwitcher.setDisplayedChild(0);
            this.progressBar.setIndeterminate(false);
            return;
        }
        if (progress == 100) {
            TransferManager transferManager = this.transferManager;
            FileItem fileItem = this.fileItem;
            transferManager.ensureLoaded();
            TransferStore transferStore = transferManager.store;
            long transferredBytes;
            if (fileItem == null) {
                transferredBytes = -1L;
            } else {
                TransferState transferState = transferStore.getState(fileItem);
                transferredBytes = transferState != null ? transferState.transferredBytes : -1L;
            }
            // -1 marks no file item or no recorded state, and leaves the byte count blank instead
            // of showing a size.
            strFormat = transferredBytes > -1 ? FileSizeFormatter.format(transferredBytes, FileItem.SIZE_FORMAT) : "";
            this.viewSwitcher.setDisplayedChild(1);
            this.progressBar.setIndeterminate(true);
            this.progressPercentView.setText(progress + "%");
            this.downloadedBytesView.setText(strFormat);
            return;
        }
        TransferManager transferManager2 = this.transferManager;
        FileItem fileItem2 = this.fileItem;
        transferManager2.ensureLoaded();
        TransferStore transferStore2 = transferManager2.store;
        long transferredBytes2;
        if (fileItem2 == null) {
            transferredBytes2 = -1L;
        } else {
            TransferState transferState2 = transferStore2.getState(fileItem2);
            transferredBytes2 = transferState2 != null ? transferState2.transferredBytes : -1L;
        }
        strFormat = transferredBytes2 > -1 ? FileSizeFormatter.format(transferredBytes2, FileItem.SIZE_FORMAT) : "";
        this.viewSwitcher.setDisplayedChild(1);
        this.progressBar.setIndeterminate(false);
        this.progressPercentView.setText(progress + "%");
        this.downloadedBytesView.setText(strFormat);
        this.progressBar.setProgress(progress);
    }
}
