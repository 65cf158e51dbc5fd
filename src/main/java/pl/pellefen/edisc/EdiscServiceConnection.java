package pl.pellefen.edisc;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.pellefen.music.MusicService;

/** The file disk screen's binding to the music service: the service gets its files through the transfer manager. */
public class EdiscServiceConnection implements ServiceConnection {
	private final EdiscActivity activity;

	public EdiscServiceConnection(EdiscActivity activity) {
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
