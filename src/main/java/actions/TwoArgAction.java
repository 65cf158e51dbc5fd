/*
 * Starts the system still-image camera from the given activity when invoked. The kind and
 * controller fields are stored but not read here.
 */
package actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the system camera app from the chat screen.
 */
public final class TwoArgAction implements Function0<Object> {
    public final int kind;
    public final Object controller;
    public final Activity activity;

    public TwoArgAction(int kind, Object controller, Activity activity) {
        this.kind = kind;
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        try {
            // Without a camera app, ActivityNotFoundException is caught. The click then does
            // nothing and invoke still returns Unit.
            activity.startActivity(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA));
        } catch (ActivityNotFoundException ignored) {
        }
        return Unit.INSTANCE;
    }
}
