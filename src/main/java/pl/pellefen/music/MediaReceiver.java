/*
 * Handles two kinds of broadcast. An audio-becoming-noisy broadcast pauses playback if it is
 * running. A media-button broadcast is mapped, on key release only, to pause or resume, stop, next
 * or previous.
 */
package pl.pellefen.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

/** Pauses when the audio is about to come out of the speaker, and follows the media buttons. */
public class MediaReceiver extends BroadcastReceiver {
    private final MusicService service;

    public MediaReceiver(MusicService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            if (service.isPlaying()) {
                service.pausePlayer();
            }
            // A noisy broadcast carries no key event, so handling stops here.
            return;
        }
        KeyEvent key = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // A button press sends both a down and an up event; acting on the up event only runs each
        // press once.
        if (key == null || key.getAction() != KeyEvent.ACTION_UP) {
            return;
        }
        switch (key.getKeyCode()) {
            // While playing this pauses; otherwise togglePlayPause is called, since pausing again
            // would do nothing.
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                if (service.isPlaying()) {
                    service.pausePlayer();
                } else {
                    service.togglePlayPause();
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_STOP:
                service.stop();
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                service.playNext();
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                service.playPrevious();
                break;
            // Any other key is ignored.
            default:
                break;
        }
    }
}
