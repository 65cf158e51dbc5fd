/*
 * Binds PeekBinaryImageView's progress bar, image layout and single-link layout, and routes clicks
 * from four views to the target. Both expiration-info icons go to onExpirationInfoClicked, the
 * image goes to onImageClicked, and the link text goes to onSingleLinkClicked. Each clickable view
 * is also kept in a private field, so unbind can remove its listener after nulling the target's
 * fields. The image corner radius is read once, in pixels.
 */
package pl.pellefen.chats.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import pl.pellefen.R;

public class PeekBinaryImageView_ViewBinding implements Unbinder {
  private PeekBinaryImageView target;

  private View imageExpirationInfoView;

  private View imageView;

  private View singleLinkExpirationInfoView;

  private View singleLinkView;

  public PeekBinaryImageView_ViewBinding(final PeekBinaryImageView target, View source) {
    this.target = target;

    // view is reused for each clickable lookup. The cast and the copy into the private field take
    // the view before the next findViewById overwrites it.
    View view;
    target.mProgressBar = (ProgressBar) source.findViewById(R.id.peek_progress_bar);
    target.mImageLayout = (FrameLayout) source.findViewById(R.id.peek_view_image_layout);
    view = source.findViewById(R.id.peek_view_image_expiration_info);
    target.mImageExpirationInfoView = (ImageView) view;
    imageExpirationInfoView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExpirationInfoClicked();
      }
    });
    view = source.findViewById(R.id.peek_view_image);
    target.mImageView = (ImageView) view;
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageClicked();
      }
    });
    target.mSingleLinkLayout = (LinearLayout) source.findViewById(R.id.peek_view_single_link_layout);
    view = source.findViewById(R.id.peek_view_single_link_expiration_info);
    target.mSingleLinkExpirationInfoView = (ImageView) view;
    singleLinkExpirationInfoView = view;
    // Shares its handler with the image's expiration icon, so both layouts follow one path.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExpirationInfoClicked();
      }
    });
    view = source.findViewById(R.id.peek_view_single_link);
    target.mSingleLinkTextView = (TextView) view;
    singleLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSingleLinkClicked();
      }
    });
    // Stored as whole pixels and left in place by unbind, since it holds no view.
    target.mImageCornerRadius = source.getContext().getResources().getDimensionPixelSize(R.dimen.chat_message_image_corner_radius);
  }

  @Override
  public void unbind() {
    PeekBinaryImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mImageLayout = null;
    target.mImageExpirationInfoView = null;
    target.mImageView = null;
    target.mSingleLinkLayout = null;
    target.mSingleLinkExpirationInfoView = null;
    target.mSingleLinkTextView = null;

    // Listeners are removed through the kept references, because the target's fields were nulled
    // just above.
    imageExpirationInfoView.setOnClickListener(null);
    imageExpirationInfoView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    singleLinkExpirationInfoView.setOnClickListener(null);
    singleLinkExpirationInfoView = null;
    singleLinkView.setOnClickListener(null);
    singleLinkView = null;
  }
}
