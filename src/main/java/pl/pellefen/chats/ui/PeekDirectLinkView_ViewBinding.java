/*
 * Binds the views of PeekDirectLinkView and routes seven of them to click handlers. The title,
 * description, open button and thumbnail all call onClickOpenFile. The options button passes the
 * clicked view to onOptionsClicked, the expiration icon calls onExpirationInfoClicked, and the
 * cancel icon calls onCancelClicked. The view switcher, the progress bar and its two text fields
 * are bound with no listener, so they get no private field. Each clickable view is kept privately,
 * so unbind can null the target's fields and still detach every listener. The thumbnail size is
 * read once, in pixels.
 */
package pl.pellefen.chats.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import pl.pellefen.R;

public class PeekDirectLinkView_ViewBinding implements Unbinder {
  private PeekDirectLinkView target;

  private View titleView;

  private View descriptionView;

  private View openView;

  private View optionsView;

  private View expirationInfoView;

  private View thumbImageView;

  private View cancelUploadView;

  public PeekDirectLinkView_ViewBinding(final PeekDirectLinkView target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.peek_view_title);
    target.mPeekTitleTextView = (TextView) view;
    titleView = view;
    // Four views share onClickOpenFile, so a tap on the title, description, open button or
    // thumbnail all lead to the same action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOpenFile();
      }
    });
    view = source.findViewById(R.id.peek_view_description);
    target.mPeekDescriptionTextView = (TextView) view;
    descriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOpenFile();
      }
    });
    view = source.findViewById(R.id.peek_edisc_open);
    target.mOpen = (Button) view;
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOpenFile();
      }
    });
    view = source.findViewById(R.id.peek_edisc_options);
    target.mOptions = (ImageButton) view;
    optionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The only handler here that receives the clicked view v.
        target.onOptionsClicked(v);
      }
    });
    view = source.findViewById(R.id.peek_edisc_expiration_info_view);
    target.mExpirationInfoView = (ImageView) view;
    expirationInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExpirationInfoClicked();
      }
    });
    // Bound without a listener, so no private reference is kept and unbind only nulls the field.
    target.mProgressButtonsSwitcher = (ViewSwitcher) source.findViewById(R.id.peek_view_switcher);
    view = source.findViewById(R.id.cancel_upload);
    target.mCancelUpload = (ImageView) view;
    cancelUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
    target.mProgressBar = (ProgressBar) source.findViewById(R.id.peek_edisc_progressbar);
    target.mProgressBarPercentageProgress = (TextView) source.findViewById(R.id.peek_edisc_progressbar_percentages);
    target.mProgressBarMBProgress = (TextView) source.findViewById(R.id.peek_edisc_progressbar_downloaded_bytes);
    // Resolved within this view's own source, even though PeekBinaryImageView uses the same id
    // name.
    view = source.findViewById(R.id.peek_view_image);
    target.mThumbImageView = (ImageView) view;
    thumbImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOpenFile();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds the dimension to whole pixels. unbind leaves this value in
    // place.
    target.mThumbSize = res.getDimensionPixelSize(R.dimen.peek_thumbnail_size);
  }

  @Override
  public void unbind() {
    PeekDirectLinkView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPeekTitleTextView = null;
    target.mPeekDescriptionTextView = null;
    target.mOpen = null;
    target.mOptions = null;
    target.mExpirationInfoView = null;
    target.mProgressButtonsSwitcher = null;
    target.mCancelUpload = null;
    target.mProgressBar = null;
    target.mProgressBarPercentageProgress = null;
    target.mProgressBarMBProgress = null;
    target.mThumbImageView = null;

    // The seven kept references match the seven listeners set in the constructor; each is detached
    // and then dropped.
    titleView.setOnClickListener(null);
    titleView = null;
    descriptionView.setOnClickListener(null);
    descriptionView = null;
    openView.setOnClickListener(null);
    openView = null;
    optionsView.setOnClickListener(null);
    optionsView = null;
    expirationInfoView.setOnClickListener(null);
    expirationInfoView = null;
    cancelUploadView.setOnClickListener(null);
    cancelUploadView = null;
    thumbImageView.setOnClickListener(null);
    thumbImageView = null;
  }
}
