package pl.pellefen.edisc;

import pl.pellefen.music.MusicService;
import pl.pellefen.music.MusicServiceCallback;

/** Hands a row the music service once it runs, so the row follows the playing track. */
public class MusicServiceListener implements MusicServiceCallback {
	private final FileNormalItemView view;

	public MusicServiceListener(FileNormalItemView view) {
		this.view = view;
	}

	@Override
	public void onServiceReady(MusicService service) {
		view.musicService = service;
		if (service != null && view.isBound()) {
			service.addListener(view);
		}
	}
}
