/*
 * Builds each part's spanned text once, with links and emoticon images, and stores it on the part.
 * Search highlights are laid over a fresh copy on every read and never stored. Time texts are
 * memoised by timestamp. Emoticons are added only if melvebex was already initialised when the
 * text was first built; a text built earlier keeps only its links. clear empties the two maps but
 * leaves the texts stored on parts.
 */
package pl.pellefen.chat.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ImageSpan;
import android.text.util.Linkify;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.chat5.ContentHolder;
import content.RichContent;
import emoticon.bitmap.AnimatedEmoticon;
import emoticon.bitmap.EmoticonRepository;
import lazy.LazyValue;
import melvebex.EmotBitmapManager;

/**
 * One chat screen's display texts: message bodies with their links and emoticons (kept on each
 * part), times and date breaks. The screen's activity hands it out as the "MESSAGE_CACHE" service.
 */
public final class MessageCache {
    /**
     * Used to format times and to reach resources for emoticon drawables.
     */
    public final Context context;
    /**
     * Only read after isInitialized, so this cache never forces its creation.
     */
    public final LazyValue melvebex;
    /**
     * Emptied by clear together with the time texts.
     */
    public final HashMap<Object, Object> breakpointCache = new HashMap<>();
    /**
     * Keyed by the exact millisecond: 10:05:00.000 and 10:05:00.001 get separate entries with the
     * same text.
     */
    final HashMap<Long, String> timeTexts = new HashMap<>();
    /**
     * When null, message texts are returned without highlights.
     */
    public Pattern pattern;
    public boolean timeVisible;
    public volatile boolean destroyed;

    public MessageCache(Context context, LazyValue melvebex) {
        this.context = context;
        this.melvebex = melvebex;
    }

    /**
     * Returns null when the context does not provide a "MESSAGE_CACHE" service.
     */
    public static MessageCache getInstance(Context context) {
        return (MessageCache) context.getSystemService("MESSAGE_CACHE");
    }

    /** Search matches are highlighted in the message texts from now on. */
    public void setPattern(Pattern pattern) {
        // Texts already returned keep their old highlights; only later calls to getMessageText see
        // the new pattern.
        this.pattern = pattern;
    }

    public String getTimeText(long time) {
        String text = this.timeTexts.get(time);
        if (text == null) {
            // FORMAT_SHOW_TIME follows the device's 12- or 24-hour setting.
            text = DateUtils.formatDateTime(this.context, time, DateUtils.FORMAT_SHOW_TIME);
            this.timeTexts.put(time, text);
        }
        return text;
    }

    /** The part's text with links and emoticons, prepared once and kept on the part. */
    public CharSequence getMessageText(ContentHolder part) {
        // The prepared text is stored on the part, so prepare runs at most once per part unless
        // its content is reset.
        RichContent content = part.getContent();
        if (content == null) {
            content = new RichContent(prepare(part.getBody()));
            part.setContent(content);
        }
        // Read once into a local, so one call uses a single pattern throughout.
        Pattern pattern = this.pattern;
        if (pattern == null) {
            return content.text;
        }
        // Highlights go on a copy, leaving the stored text without them; the copy keeps the link
        // and emoticon spans.
        SpannableString highlighted = new SpannableString(content.text);
        Matcher matcher = pattern.matcher(highlighted);
        // Each non-overlapping match gets a yellow background.
        while (matcher.find()) {
            highlighted.setSpan(new BackgroundColorSpan(Color.YELLOW), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return highlighted;
    }

    SpannableString prepare(String body) {
        SpannableString text = new SpannableString(body);
        // Adds clickable spans for web addresses and email addresses.
        Linkify.addLinks(text, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        EmoticonRepository repository = EmoticonRepository.instance;
        // Without a repository or a code pattern, only links are added.
        Pattern codes = repository == null ? null : repository.codePattern;
        if (codes != null && this.melvebex.isInitialized()) {
            EmotBitmapManager bitmaps = (EmotBitmapManager) this.melvebex.getValue();
            // Matching runs on the plain body; its offsets fit the spannable because both hold the
            // same characters.
            Matcher matcher = codes.matcher(body);
            while (matcher.find()) {
                AnimatedEmoticon emoticon = repository.find(matcher.group());
                // A code without a cached bitmap gets no span and stays as plain text.
                Bitmap bitmap = emoticon == null ? null : (Bitmap) bitmaps.cache.get(emoticon);
                if (bitmap != null) {
                    BitmapDrawable drawable = new BitmapDrawable(this.context.getResources(), bitmap);
                    // ImageSpan draws nothing without bounds; here they are the bitmap's own pixel
                    // size.
                    drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    text.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return text;
    }

    /** Drops the time and date texts (memory is short). */
    public void clear() {
        this.timeTexts.clear();
        this.breakpointCache.clear();
    }
}
