/*
 * Holds the emoticon collections and a map keyed by code. Lookups are gated on a one-shot latch
 * that marks loading as finished, and find answers only after that latch has been counted down.
 */
package emoticon.bitmap;

import android.content.Context;
import android.text.TextUtils;

import app.events.MainThreadIterable;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import v.e_2;

public final class EmoticonRepository {
    public static final Locale polishLocale = new Locale("pl");
    /**
     * Volatile, so a published instance is visible to other threads.
     */
    public static volatile EmoticonRepository instance;
    public final e_2 emoticonsByCode;
    public final ArrayList<AnimatedEmoticon> previewEmoticons;
    public final Context appContext;
    public final ArrayList emoticons;
    public Pattern codePattern;
    public final ArrayList<AnimatedEmoticon> recent;
    public final CountDownLatch loadLatch = new CountDownLatch(1);
    public volatile boolean loaded = false;
    public final MainThreadIterable callback = new MainThreadIterable();

    public EmoticonRepository(Context context) {
        // Only the application context is kept, not the context passed in.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.emoticons = new ArrayList(100);
        this.emoticonsByCode = new e_2(100);
        this.recent = new ArrayList(100);
        this.previewEmoticons = new ArrayList(10);
    }

    public final AnimatedEmoticon find(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        AnimatedEmoticon animatedEmoticon = null;
        if (isLoaded()) {
            if (!TextUtils.isEmpty(code)) {
                // Codes are lowercased with a Polish locale before lookup, so "XD" and "xd" reach
                // the same map key.
                String lowerCode = code.toLowerCase(polishLocale);
                Intrinsics.checkNotNullExpressionValue(lowerCode, "toLowerCase(...)");
                animatedEmoticon = (AnimatedEmoticon) this.emoticonsByCode.get(lowerCode);
            }
        }
        return animatedEmoticon;
    }

    public final boolean isLoaded() {
        // The loaded state is read from the latch, not from the loaded flag.
        return this.loadLatch.getCount() == 0;
    }
}
