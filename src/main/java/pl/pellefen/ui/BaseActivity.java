package pl.pellefen.ui;

import android.content.Intent;
import android.os.Bundle;

import pl.pellefen.profiles.Profile;
import pl.pellefen.profiles.ProfileComponents;
import pl.pellefen.profiles.ProfileManager;
import pl.pellefen.profiles.ProfilesHost;
import pl.pellefen.ui.drawer.DrawerEntry;
import pl.pellefen.ui.drawer.DrawerItem;

/**
 * Base of the older fragment screens: onCreateActivity runs as the activity is created and puts
 * the fragment that createFragment builds into the content container; a drawer item opens its
 * entry's screen.
 */
public abstract class BaseActivity extends android.support.v7.app.AppCompatActivity implements ProfilesHost {

	private ProfileComponents components;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		onCreateActivity(savedInstanceState);
	}

	protected void onCreateActivity(Bundle savedInstanceState) {
		// A recreated activity keeps the fragment it restored.
		if (savedInstanceState == null) {
			BaseFragment fragment = createFragment(getIntent());
			if (fragment != null) {
				getSupportFragmentManager().beginTransaction().replace(getContentContainerId(), fragment, getClass().getSimpleName()).commit();
			}
		}
	}

	protected abstract BaseFragment createFragment(Intent intent);

	protected int getContentContainerId() {
		return android.R.id.content;
	}

	protected BaseFragment getCurrentFragment() {
		return (BaseFragment) getSupportFragmentManager().findFragmentById(getContentContainerId());
	}

	/** The signed-in profile, or null when none is. */
	public Profile getCurrentProfile() {
		return ProfileManager.getInstance(this).getCurrentProfile();
	}

	protected void setDisplayHomeAsUp(boolean enabled) {
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
		}
	}

	@Override
	public ProfileComponents getComponents() {
		if (components == null) {
			components = new ProfileComponents(ProfileManager.getInstance(this).getActiveProfile().getProfileContext());
		}
		return components;
	}

	protected void onDrawerItemClicked(DrawerItem drawerItem) {
		DrawerEntry entry = DrawerEntry.fromType(drawerItem.type);
		if (entry != null) {
			startActivity(new Intent(this, entry.getActivityClass()));
		}
	}
}
