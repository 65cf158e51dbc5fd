/*
 * Builds an alert dialog with a title, a message and one positive button whose clicks go to an
 * ActionClickListener built with 3 and this fragment.
 */
package gallery.ui;

import app.roulette.ActionClickListener;

import app.ui2.AlertDialogFragment;

public final class ConfirmDialogFragment extends AlertDialogFragment {
	@Override
	public final void buildDialog() {
		var builder = getAlertDialogBuilder();

		builder.setTitle(2131887019);
		builder.setMessage(2131886655);
		builder.setPositiveButton(2131886402, new ActionClickListener(3, this));
	}
}
