/*
 * Receives the URI of a chosen avatar image so that it can be passed on for upload or to a screen.
 */
package pl.pellefen.avatars;

import android.net.Uri;

public interface AvatarUriCallback {
   void onAvatarUri(Uri avatarUri);
}
