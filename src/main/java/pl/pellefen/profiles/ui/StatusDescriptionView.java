package pl.pellefen.profiles.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.pellefen.R;

/**
 * Status description view. One can set/get status description text.
 * Contains two sub-views: a text view with the description and a
 * 'delete' icon.
 */
public class StatusDescriptionView extends RelativeLayout {
	protected final String className = this.getClass().getSimpleName();
	private TextView historyItemView;
	private ImageView deleteView;
	
	public StatusDescriptionView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	public StatusDescriptionView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}
	
	public StatusDescriptionView(final Context context) {
		super(context);
	}
	
	@Override
    protected void onFinishInflate() {
		super.onFinishInflate();
		// Children are looked up once, after inflation. The getters and setStatusDescription
		// assume the layout defines both ids; otherwise these fields stay null and the calls fail.
		historyItemView = (TextView)findViewById(R.id.statusDescriptionHistoryItem);
		deleteView = (ImageView)findViewById(R.id.statusDescriptionDelete);
	}
	
	/**
	 * Text stored in status description text view
	 * @return text of the status description.
	 */
	public CharSequence getStatusDesctiption() {
		// Returns the text currently shown. Called before onFinishInflate, this throws
		// NullPointerException.
		return historyItemView.getText();
	}
	
	/**
	 * Sets text of the status description text view.
	 * @param newStatusDescription new text to show in the status description text view.
	 */
	public void setStatusDescription(final CharSequence newStatusDescription) {
		// Replaces the shown text. The delete icon is left unchanged.
		historyItemView.setText(newStatusDescription);
	}
	
	/**
	 * Deleting image view
	 * @return image view with the delete icon.
	 */
	public ImageView getDescriptionDelete() {
		return deleteView;
	}	
}
