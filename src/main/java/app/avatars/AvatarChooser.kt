package app.avatars

import androidx.activity.result.ActivityResultLauncher

/** The avatar source picker (image, camera or removal) as ActionClickListener kind 7 reaches it. */
interface AvatarChooser {
    val activity: Any?
    val storagePermissionRequest: ActivityResultLauncher<String>
    val imagePicker: ActivityResultLauncher<String>
    val cameraPermissionRequest: ActivityResultLauncher<String>
}
