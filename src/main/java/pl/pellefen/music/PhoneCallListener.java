package pl.pellefen.music;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/** Pauses the music while a call rings or is talked, and plays on once it is over. */
public class PhoneCallListener extends PhoneStateListener {
    private final MusicService service;
    private boolean pausedByCall;

    public PhoneCallListener(MusicService service) {
        this.service = service;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        if (state != TelephonyManager.CALL_STATE_IDLE) {
            if (service.isPlaying()) {
                pausedByCall = true;
                service.pausePlayer();
            }
        } else if (pausedByCall) {
            pausedByCall = false;
            service.togglePlayPause();
        }
    }
}
