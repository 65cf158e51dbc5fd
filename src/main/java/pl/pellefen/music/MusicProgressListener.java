package pl.pellefen.music;

import pl.pellefen.edisc.FileItem;
import pl.pellefen.edisc.ProgressListener;

/** Plays the track the service was waiting for once its download is complete. */
public class MusicProgressListener implements ProgressListener {
    private final MusicService service;

    public MusicProgressListener(MusicService service) {
        this.service = service;
    }

    @Override
    public void onProgressChanged(FileItem item, int progress) {
        if (service.isPreparing() && item.equals(service.getCurrentFile())
                && service.isCached(item, service.fileProvider.getFile(item))) {
            service.play(item);
            service.requestPlay();
        }
    }
}
