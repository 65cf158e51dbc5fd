package pl.pellefen.edisc;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.pellefen.music.MusicService;

/** The file disk share screen's binding to the music service: the service gets its files through the transfer manager. */
public class EdiscShareServiceConnection implements ServiceConnection {
	private final EdiscShareActivity activity;

	public EdiscShareServiceConnection(EdiscShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		activity.serviceBound = true;
		MusicService service = MusicService.getInstance();
		if (service != null) {
			service.setFileProvider(TransferManager.getInstance(activity));
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		activity.serviceBound = false;
	}
}
