/*
 * An activity that hosts file-browsing fragments and keeps MusicService bound from creation until
 * destruction. On creation and on each new intent, it resolves a file from the intent and rebuilds
 * the fragment back stack along that file's parent chain. Drawer clicks are acted on only when
 * they lead to a different drawer group. Before leaving, the current EdiscFragment is told to
 * prepare.
 */
package pl.pellefen.edisc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.Stack;

import pl.pellefen.music.MusicService;
import pl.pellefen.ui.BaseActivity;
import pl.pellefen.ui.BaseFragment;
import pl.pellefen.ui.drawer.DrawerEntry;
import pl.pellefen.ui.drawer.DrawerGroup;
import pl.pellefen.ui.drawer.DrawerItem;

public class EdiscActivity extends BaseActivity {

	private final EdiscServiceConnection serviceConnection = new EdiscServiceConnection(this);

	boolean serviceBound = false;

	private boolean bindRequested = false;

	@Override
	protected void onCreateActivity(Bundle savedInstanceState) {
		super.onCreateActivity(savedInstanceState);
		h(true);
		showIntentFiles(getIntent());
		// The result of bindService is kept so that onDestroy unbinds only when the bind call
		// succeeded.
		bindRequested = bindService(new Intent(this, MusicService.class), serviceConnection, BIND_AUTO_CREATE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unbinds whenever bindService succeeded, whether or not the connection is currently
		// established.
		if (bindRequested) {
			bindRequested = false;
			unbindService(serviceConnection);
		}
	}

	@Override
	protected void onDrawerItemClicked(DrawerItem drawerItem) {
		DrawerGroup newItemGroup = DrawerEntry.fromType(drawerItem.type).getGroup();
		DrawerEntry currentEntry = DrawerEntry.fromActivity(getClass());
		// A null entry for this activity counts as a different group, so that click still
		// navigates; a click within the same group is ignored.
		if (currentEntry == null || currentEntry.getGroup() != newItemGroup) {
			BaseFragment currentFragment = getCurrentFragment();
			if (currentFragment instanceof EdiscFragment) {
				((EdiscFragment) currentFragment).prepareToLeave();
			}
			super.onDrawerItemClicked(drawerItem);
		}
	}

	@Override
	protected BaseFragment createFragment(Intent intent) {
		return new EdiscFragment();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		showIntentFiles(intent);
	}

	protected void showIntentFiles(Intent intent) {
		FileItem file = EdiscIntents.getFileItem(intent);
		if (file != null) {
			// Creating a list of FileItems representing items in a path: "/ /parent/ /file"
			Stack<FileItem> fileStack = new Stack<FileItem>();
			// Example: file c inside b inside a pushes c, b, a; popping then adds a first and c
			// last, so c ends on top.
			while (file != null) {
				fileStack.push(file);
				file = file.getParent();
			}
			// Pop all fragments from back stack
			FragmentManager fragmentManager = getSupportFragmentManager();
			// popBackStackImmediate runs synchronously, so the count drops on each pass and the
			// loop ends.
			while (fragmentManager.getBackStackEntryCount() > 0) {
				fragmentManager.popBackStackImmediate();
			}
			// Pop all files from "/ /parent/ /file" stack and add a fragment for each file
			while(!fileStack.isEmpty()) {
				FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
				EdiscFragment fragment = EdiscFragment.forFile(fileStack.pop());
				// Each replace goes onto the back stack, so Back steps up through the parent
				// folders.
				fragmentTransaction = fragmentTransaction.replace(getContentContainerId(), fragment, "EDISC");
				fragmentTransaction.addToBackStack(null);
				fragmentTransaction.commit();
			}
		}
	}
}
