/*
 * Hosts a RecentListFragment with up navigation. On every start it announces the current profile's
 * id on the default EventBus, so subscribers switch to that profile.
 */
package pl.pellefen.recent;

import android.content.Intent;
import android.os.Bundle;

import de.greenrobot.event.EventBus;
import pl.pellefen.events.ActiveProfileChanged;
import pl.pellefen.profiles.Profile;
import pl.pellefen.ui.BaseActivity;
import pl.pellefen.ui.BaseFragment;

public class RecentActivity extends BaseActivity {

	@Override
	protected void onStart() {
		super.onStart();
		Profile profile = getCurrentProfile();
		// No event is posted when there is no current profile.
		if (profile != null) {
			EventBus.getDefault().post(new ActiveProfileChanged(profile.getId()));
		}
	}

	@Override
	protected void onCreateActivity(Bundle savedInstanceState) {
		super.onCreateActivity(savedInstanceState);
		setDisplayHomeAsUp(true);
	}

	@Override
	protected BaseFragment createFragment(Intent intent) {
		RecentListFragment fragment = new RecentListFragment();
		return fragment;
	}
}
