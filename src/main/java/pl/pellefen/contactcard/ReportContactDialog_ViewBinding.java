/*
 * Binds the report dialog's ignore box, four reason boxes and other-reason text field by ID from
 * the inflated layout into the dialog's fields, casting each to its widget type. Unbind clears the
 * target first, so a second call throws IllegalStateException, and then nulls every field.
 */
package pl.pellefen.contactcard;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;

import pl.pellefen.R;

public class ReportContactDialog_ViewBinding implements Unbinder {
	private ReportContactDialog target;

	public ReportContactDialog_ViewBinding(ReportContactDialog target, View source) {
		this.target = target;

		// Each cast assumes the view with that ID has the matching widget type; any other type
		// throws ClassCastException.
		target.mIgnoreContact = (CheckBox) source.findViewById(R.id.ignore_contact);
		target.mReasonSpam = (CheckBox) source.findViewById(R.id.reason_spam);
		target.mReasonAbusiveMessages = (CheckBox) source.findViewById(R.id.reason_abusive_messages);
		target.mReasonAbusiveAvatar = (CheckBox) source.findViewById(R.id.reason_abusive_avatar);
		target.mReasonOther = (CheckBox) source.findViewById(R.id.reason_other);
		target.mReasonOtherText = (EditText) source.findViewById(R.id.reason_other_text);
	}

	@Override
	public void unbind() {
		ReportContactDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mIgnoreContact = null;
		target.mReasonSpam = null;
		target.mReasonAbusiveMessages = null;
		target.mReasonAbusiveAvatar = null;
		target.mReasonOther = null;
		target.mReasonOtherText = null;
	}
}
