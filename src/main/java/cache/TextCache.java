package cache;

import android.Manifest;
import android.app.Activity;

import app.activity.contract.ResultContractVariant;
import pl.pellefen.avatars.AvatarResultListener;
import pl.pellefen.avatars.AvatarUriCallback;

/**
 * Picks a new avatar for the screen it serves: asks for the storage permission, lets the user pick
 * an image (or take a photo), crops it and hands the cropped image to cachedValue (or, without one,
 * to the profile's avatar upload). The launchers are registered when the screen is created.
 */
public final class TextCache {
    public final Activity host;
    public final AvatarUriCallback cachedValue;
    /** Crops the picked image. */
    public final f.ActivityResultLauncher consumer;
    /** Takes a photo into a temporary file. */
    public final f.ActivityResultLauncher cameraConsumer;
    /** Picks an image of the given type. */
    public final f.ActivityResultLauncher permissionConsumer;
    public final f.ActivityResultLauncher storagePermission;
    public final f.ActivityResultLauncher cameraPermission;

    public TextCache(Activity host, AvatarUriCallback cachedValue) {
        this.host = host;
        this.cachedValue = cachedValue;
        androidx.activity.ComponentActivity activity = (androidx.activity.ComponentActivity) host;
        this.consumer = activity.registerForActivityResult(new ResultContractVariant(8), new AvatarResultListener(this, 0));
        this.cameraConsumer = activity.registerForActivityResult(new ResultContractVariant(6), new AvatarResultListener(this, 1));
        this.permissionConsumer = activity.registerForActivityResult(new ResultContractVariant(0), new AvatarResultListener(this, 2));
        this.storagePermission = activity.registerForActivityResult(new ResultContractVariant(3), new AvatarResultListener(this, 3));
        this.cameraPermission = activity.registerForActivityResult(new ResultContractVariant(3), new AvatarResultListener(this, 4));
    }

    /** Starts picking an avatar from the device's images. */
    public void notifyEvent() {
        storagePermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
