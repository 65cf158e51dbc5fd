/*
 * Wires a BaseInterlocutorItemView to its status image, show-name text and avatar by looking each
 * up by ID in the source view, then clears those fields on unbind. Unbind works once; a second
 * call throws IllegalStateException.
 */
package pl.pellefen.conferences.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import pl.pellefen.R;

public class BaseInterlocutorItemView_ViewBinding implements Unbinder {
	private BaseInterlocutorItemView target;

	public BaseInterlocutorItemView_ViewBinding(BaseInterlocutorItemView target, View source) {
		this.target = target;

		target.mStatusImageView = (ImageView) source.findViewById(R.id.status);
		target.mShowNameTextView = (TextView) source.findViewById(R.id.showname);
		target.mAvatarImageView = (ImageView) source.findViewById(R.id.avatar);
	}

	@Override
	public void unbind() {
		BaseInterlocutorItemView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mStatusImageView = null;
		target.mShowNameTextView = null;
		target.mAvatarImageView = null;
	}
}
