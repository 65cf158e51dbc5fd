package pl.pellefen.profiles;

import android.content.Context;
import android.net.Uri;

/** The signed-in account as the avatar and conference views show it. */
public interface ProfileAccount {
    boolean hasAvatar();

    Uri getAvatar(Context context, int size);

    String getDisplayName();

    int getGaduNumber();

    byte getStatus();
}
