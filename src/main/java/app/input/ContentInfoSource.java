/*
 * Read-only view over a platform ContentInfo that exposes its parts and the wrapped object itself;
 * MultiHolder of kind 0 implements it by delegation.
 */
package app.input;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public interface ContentInfoSource {
    ClipData getClip2();
    Uri getLinkUri2();
    Bundle getExtras();
    int getFlags2();
    ContentInfo getContentInfo();
    int getSource2();
}
