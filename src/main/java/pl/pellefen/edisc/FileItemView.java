package pl.pellefen.edisc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.pellefen.R;

/**
 * A row of the file disk list bound to one item: icon, title, subtitle, badge, progress bar and
 * an action (cancel) view. Message 1 on the handler refreshes the row on the main thread.
 */
public abstract class FileItemView extends RelativeLayout {
	protected final TransferManager transferManager;
	protected final FileIconProvider iconResolver;
	protected final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1 && boundItem != null) {
				refresh();
			}
		}
	};

	protected Object boundItem;
	protected int progress = -1;
	private boolean selectionMode;

	protected ImageView iconView;
	protected TextView titleView;
	protected TextView subtitleView;
	protected View badgeView;
	protected ProgressBar progressBar;
	protected View actionView;
	protected View playingIndicator;

	public FileItemView(Context context) {
		this(context, null);
	}

	public FileItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		transferManager = TransferManager.getInstance(context);
		iconResolver = transferManager.getIconProvider();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		iconView = (ImageView) findViewById(R.id.edisc_item_icon);
		titleView = (TextView) findViewById(R.id.edisc_item_title);
		subtitleView = (TextView) findViewById(R.id.edisc_item_subtitle);
		badgeView = findViewById(R.id.edisc_item_badge);
		progressBar = (ProgressBar) findViewById(R.id.edisc_item_progress);
		actionView = findViewById(R.id.edisc_item_action);
		playingIndicator = findViewById(R.id.edisc_item_playing);
		actionView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onActionClick();
			}
		});
	}

	/** Shows the item; a row still bound to another item lets it go first, and its action view hides. */
	public final void bindItem(Object item, boolean selectionMode) {
		if (boundItem != null) {
			unbind();
		}
		this.selectionMode = selectionMode;
		boundItem = item;
		progress = -1;
		actionView.setVisibility(GONE);
		bind(item);
	}

	public boolean isBound() {
		return boundItem != null;
	}

	protected boolean isSelectionMode() {
		return selectionMode;
	}

	protected abstract void bind(Object data);

	protected abstract void unbind();

	protected abstract void refresh();

	public abstract void onActionClick();
}
