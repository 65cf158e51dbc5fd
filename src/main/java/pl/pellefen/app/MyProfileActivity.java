/*
 * Shows the user's own profile in a single-fragment activity, passes three image request codes to
 * DescriptionImageHelper, and handles notice and phone confirmation events on the main thread.
 * Each start posts a ProfileShownEvent for the shown profile.
 */
package pl.pellefen.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import de.greenrobot.event.EventBus;
import pl.pellefen.events.PhoneConfirmationEvent;
import pl.pellefen.events.ProfileShownEvent;
import pl.pellefen.events.ShowNoticeEvent;
import pl.pellefen.notices.NoticeManager;
import pl.pellefen.phoneconfirmation.PhoneConfirmationManager;
import pl.pellefen.profiles.ui.MyProfileFragment;
import pl.pellefen.ui.BaseFragment;
import pl.pellefen.ui.SingleFragmentActivity;

public class MyProfileActivity extends SingleFragmentActivity {

	@Override
	protected final void onCreateContent(Bundle savedInstanceState) {
		super.onCreateContent(savedInstanceState);
		// Marks the inherited fragment as ready once the parent has built the content.
		fragmentReady = true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// These three request codes go to DescriptionImageHelper; every other code goes to the
		// parent.
		case 10011:
		case 10012:
		case 10013:
			DescriptionImageHelper.handleResult(this, requestCode, resultCode, data);
			break;

		default:
			super.onActivityResult(requestCode, resultCode, data);
			break;
		}
	}

	@Override
	protected final BaseFragment createProfileFragment(Intent data) {
		return MyProfileFragment.newInstance();
	}


	/**
	 * EventBus picks this by its onEventMainThread name and calls it on the main thread.
	 */
	public void onEventMainThread(ShowNoticeEvent event) {
		NoticeManager.getInstance(this).show(this, event.notice);
	}

	public void onEventMainThread(PhoneConfirmationEvent event) {
		PhoneConfirmationManager.getInstance((Context) this).handle(this, event.getType(), event.data);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		if (profileAccount != null) {
			// Posted on every start, including after returning from another screen, and only while
			// a profile account is set.
			EventBus.getDefault().post(new ProfileShownEvent(profileAccount.getProfileId()));
		}
	}

}
