/*
 * Hosts the add-contact screen and turns a Done tap into an action chosen by the form of the typed
 * identifier. On creation a tagged task-holding fragment is added, then the layout, toolbar and
 * Done/Cancel bar are set up, and the content fragment is built from the intent. On Done the
 * trimmed input is sorted as number, phone or e-mail. A number matching a known contact opens it,
 * an unknown number starts one background lookup, and a phone or e-mail goes to the fragment with
 * the nickname, or else the input, as its name.
 */
package pl.pellefen.contacts.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import base.Fragment;
import base.FragmentHostActivity;

import common.FragmentHost;

import core.ConnectionManager;

import helpers.ActionBarHelper;
import helpers.ContactLauncher;

import model.Contact;

import pl.pellefen.R;

import validation.ContactPatterns;

public class AddContactActivity extends FragmentHostActivity implements View.OnClickListener
{
	@Override
	public final void onCreateActivity(final Bundle savedInstanceState)
	{
		// The tag lookup runs before super.onCreateActivity, so a recreated activity reuses the
		// existing fragment instead of adding a second one.
		final FragmentHost activity = this.fragmentHost;
		final AddContactFragment.RetainedTaskFragment oldData =
				(AddContactFragment.RetainedTaskFragment) activity.fragmentManager().findFragmentByTag("Retained");
		if(oldData == null) {

			// The retained fragment is added only once and found again by its tag.
			final AddContactFragment.RetainedTaskFragment retained =
					new AddContactFragment.RetainedTaskFragment();
			final FragmentTransaction transaction =
					activity.fragmentManager().beginTransaction();
			transaction.add(retained, "Retained");
			transaction.commit();
		}

		super.onCreateActivity(savedInstanceState);
		setContentView(R.layout.add_contact_activity);
		setUpToolbar();

		final Resources res = getResources();
		// Done and Cancel both report to this activity's onClick, which tells them apart by view
		// id.
		final View decorView = ActionBarHelper.inflateDoneCancelBar(getActionBarCompat(), this, this,
				res.getString(R.string.cancel), res.getString(R.string.add));
		ActionBarHelper.showCustomView(getActionBarCompat(), decorView);

		initFragment(savedInstanceState);
	}

	@Override
	public final int getFragmentContainerId()
	{
		return R.id.add_contact_activity_fragments_containter;
	 }

	@Override
	public final Fragment createFragment(final Intent intent)
	{
		final Bundle extras = intent.getExtras();
		final AddContactFragment addContactFragment = new AddContactFragment();
		// Extras reach the fragment only when the intent carries any.
		if(extras != null)
			addContactFragment.T0(extras);
		return addContactFragment;
	}

	@Override
	public final String getFragmentTag()
	{
		return "AddContactFragment";
	}

	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if(id == R.id.actionbar_done)
		{
			AddContactFragment fragment = (AddContactFragment) getFragment();
			final String input = fragment.identifierInput.getText().toString().trim();
			final String trimmedInput = input.trim();
			// 1: positive number, 5: phone pattern match, 7: e-mail pattern match, -1: invalid
			int signType;
			if(trimmedInput.contains("@"))
				signType = ContactPatterns.EMAIL_PATTERN.matcher(trimmedInput).matches() ? 7 : -1;
			else
			{
				signType = -1;
				// Nine-character input and input with a leading zero skip the number test, so
				// "123456789" or "0123" can only be a phone, while "12345" parses to 12345 > 0 and
				// becomes a number.
				if(trimmedInput.length() != 9 && !trimmedInput.startsWith("0"))
				{
					try {
						if(Integer.parseInt(trimmedInput) > 0)
							signType = 1;
					}
					catch(NumberFormatException e) {}
				}
				// A failed parse, or a zero or negative value, falls through to the phone pattern.
				if(signType != 1)
					signType = ContactPatterns.PHONE_PATTERN.matcher(trimmedInput).matches() ? 5 : -1;
			}
			if(signType != -1)
			{
				switch(signType) {
					case 1:
						final int uin = Integer.parseInt(input);
						final Contact contact = fragment.accountManager.getContactList().findByUin(uin);
						if(contact != null)
						{
							boolean activateToggled = false;
							// Only with the box ticked and a temporary, unblocked contact is it
							// added to the session, creating the shared ConnectionManager under a
							// class lock if none exists.
							if(fragment.activateCheckBox.isChecked() && contact.isTemporary() && !contact.blocked) {
								Activity activity = fragment.W();
								if (ConnectionManager.instance == null) {
									synchronized (ConnectionManager.class) {
										if (ConnectionManager.instance == null) {
											ConnectionManager.instance = new ConnectionManager(activity);
										}
									}
								}
								ConnectionManager manager = ConnectionManager.instance;
								manager.getSession().getContacts().add(contact);
								activateToggled = true;
							}
							Activity activity = fragment.W();
							ContactLauncher.openContact(activity, 0, contact.id, null, activateToggled);
							activity.finish();
							return;
						}

						final AddContactFragment.RetainedTaskFragment retrivalFragment = fragment.retainedFragment;
						if(uin != 0) {
							// A lookup starts only when the retained fragment holds none, so
							// repeated Done taps don't launch a second one.
							if(retrivalFragment.lookupTask == null) {
								final LookupTask task = retrivalFragment.lookupTask = new LookupTask(
										retrivalFragment);

								task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
										uin);
							}
						}
						break;
					case 5:
					case 7: {
						final String nickname = fragment.nicknameInput.getText().toString().trim();

						// signType 5 or 7 tells the fragment whether the identifier is a phone or
						// an e-mail.
						fragment.addContact(signType, TextUtils.isEmpty(nickname) ? input : nickname);
						break;
					}
				}
			}
			else {
				// Invalid input keeps the screen open and marks the field with an error.
				fragment.identifierInput.requestFocus();
				fragment.identifierInput.setError(fragment.invalidInputError);
			}
		}
		else if(id == R.id.actionbar_cancel)
			finish();
		else throw new IllegalArgumentException(String.valueOf(id));
	}
}
