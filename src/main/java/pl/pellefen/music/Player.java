/*
 * Wraps one MediaPlayer at a time: setDataSource stores a path, and start builds, prepares
 * synchronously and plays a fresh MediaPlayer. Pause, resume, seek and the position reads act only
 * while prepared is true. stop releases the player and clears prepared, so prepared true always
 * means mediaPlayer is non-null. The optional PlayerListener hears of starts, pauses, completion
 * and failures.
 */
package pl.pellefen.music;

import android.media.MediaPlayer;

import java.io.IOException;

/** The media player of one track at a time: the track is set, then started, paused or resumed. */
public class Player {
    private MediaPlayer mediaPlayer;
    private PlayerListener listener;
    private String dataSource;
    private boolean prepared;
    private boolean looping;

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    /** The track to play next; it is read when started. */
    public void setDataSource(String path) {
        // Releases any current player first, so the new path only plays after the next start.
        stop();
        dataSource = path;
    }

    public boolean isPrepared() {
        return prepared;
    }

    /** Prepares the set track and plays it from the start. */
    public void start() {
        if (dataSource == null) {
            return;
        }
        stop();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setDataSource(dataSource);
            player.setLooping(looping);
            // The lambda reads the listener field when playback completes, so it reaches a
            // listener set after start.
            player.setOnCompletionListener(mp -> {
                if (listener != null) {
                    listener.onCompleted();
                }
            });
            player.prepare();
            // Set only after prepare has returned; if player.start then throws, the catch clears
            // it again through stop.
            prepared = true;
            player.start();
            if (listener != null) {
                listener.onStarted();
            }
        } catch (IOException | IllegalStateException e) {
            // Any failure in setup, prepare or start releases the half-built player, so a failed
            // start leaves the same state as stop.
            stop();
            if (listener != null) {
                listener.onError();
            }
        }
    }

    public void pause() {
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (listener != null) {
                listener.onPaused();
            }
        }
    }

    public void resume() {
        if (prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            if (listener != null) {
                // A resume reports onStarted, just as a fresh start does.
                listener.onStarted();
            }
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    public void release() {
        stop();
        listener = null;
    }

    public void setLooping(boolean looping) {
        // Stored so that the next start applies it as well.
        this.looping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void seekTo(int millis) {
        if (prepared) {
            mediaPlayer.seekTo(millis);
        }
    }

    public int getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }
}
