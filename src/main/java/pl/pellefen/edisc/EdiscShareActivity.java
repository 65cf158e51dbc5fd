/*
 * An activity that takes a shared stream or peek intent and shows a fragment built from that
 * intent for choosing a folder. It binds MusicService only when the starting intent carries a
 * usable stream and unbinds in onDestroy. Any other intent gets a toast and the activity finishes.
 */
package pl.pellefen.edisc;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;

import pl.pellefen.R;
import pl.pellefen.commons.UriUtils;
import pl.pellefen.music.MusicService;
import pl.pellefen.ui.BaseActivity;
import pl.pellefen.ui.BaseFragment;

public class EdiscShareActivity extends BaseActivity {
	private final EdiscShareServiceConnection serviceConnection = new EdiscShareServiceConnection(this);
	boolean serviceBound = false;
	private boolean bindRequested = false;

	@Override
	protected void onCreateActivity(Bundle savedInstanceState) {
		super.onCreateActivity(savedInstanceState);
		// When the intent is invalid, hasSharableStream has already called finish, and no bind is
		// attempted.
		if (hasSharableStream(getIntent())) {
			bindRequested = bindService(new Intent(this, MusicService.class), serviceConnection, BIND_AUTO_CREATE);
		}
		
		g().b(R.string.edisc_share_select_folder);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (bindRequested) {
			bindRequested = false;
			unbindService(serviceConnection);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// The result is not used here; an invalid new intent still shows the toast and finishes
		// the activity.
		hasSharableStream(intent);
	}

	@Override
	protected BaseFragment createFragment(Intent intent) {
		return EdiscFragment.forShareIntent(intent);
	}
	
	protected boolean hasSharableStream(Intent intent) {
		String action = intent.getAction();
		Bundle extras = intent.getExtras();
		
		// A peek intent is accepted whatever stream extras it carries.
		boolean isPeek = EdiscIntents.ACTION_PEEK.equals(action) && extras != null && extras.containsKey("peek");
		if (isPeek) {
			return true;
		}

		boolean containsSendingExtra = extras != null && extras.containsKey(Intent.EXTRA_STREAM);
		if (containsSendingExtra) {
			if (Intent.ACTION_SEND.equals(action)) {
				Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
				// ACTION_SEND needs a single non-empty URI.
				if (!UriUtils.isEmpty(uri)) {
					return true;
				}
			} else if (Intent.ACTION_SEND_MULTIPLE.equals(action)) {
				ArrayList<Uri> uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
				// ACTION_SEND_MULTIPLE needs only a non-null list, so an empty list is accepted.
				if (uris != null) {
					return true;
				}
			}
		}
		
		// Every case not accepted above ends here, including other actions and intents with no
		// extras.
		showToast(R.string.edisc_share_wrong_format);
		finish();
		
		return false;
	}
	
	private void showToast(int stringId) {
		Toast.makeText(this, stringId, Toast.LENGTH_LONG).show();
	}
}
