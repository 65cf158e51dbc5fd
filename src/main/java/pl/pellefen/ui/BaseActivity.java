package pl.pellefen.ui;

import android.content.Intent;
import android.os.Bundle;

import pl.pellefen.ui.drawer.DrawerEntry;
import pl.pellefen.ui.drawer.DrawerItem;

/**
 * Base of the older fragment screens: onCreateActivity runs as the activity is created and puts
 * the fragment that createFragment builds into the content container; a drawer item opens its
 * entry's screen.
 */
public abstract class BaseActivity extends android.support.v7.app.AppCompatActivity {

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
				f().a().b(getContentContainerId(), fragment, getClass().getSimpleName()).a();
			}
		}
	}

	protected abstract BaseFragment createFragment(Intent intent);

	protected int getContentContainerId() {
		return android.R.id.content;
	}

	protected BaseFragment getCurrentFragment() {
		return (BaseFragment) f().findFragmentById(getContentContainerId());
	}

	protected void onDrawerItemClicked(DrawerItem drawerItem) {
		DrawerEntry entry = DrawerEntry.fromType(drawerItem.type);
		if (entry != null) {
			startActivity(new Intent(this, entry.getActivityClass()));
		}
	}
}
