/*
 * Collects unrelated Android helpers in one class: trimming repeated frames from stack traces,
 * parsing cached settings from JSON, loading fonts into a Typeface, encoding protocol names,
 * building conversation shortcuts, resyncing a chat, styling two-part text and opening an ad
 * overlay. Font loading runs from createTypeface into createFontFamily for each file group, then
 * into findBestFont, which scores candidates with styleDistance. encodeProtocols relies on
 * toProtocolNames to filter and name the protocols before it writes them. Shared state lives
 * outside the class: getInstance lazily creates and publishes EmoticonRepository.instance under a
 * lock, and openAdOverlay reads global ad singletons and a flag.
 */
package support;

import app.roulette.DispatchRunnable;

import flags.FeatureFlags;

import session.EventLimits;

import people.Person;

import providers.Provider;

import traces.TraceTrimmer;

import config.AdsFlags;

import adclient.OverlayListener;

import overlay.OverlayLauncher;

import protocols.Protocol;

import collections.Collections2;

import sets.Categories;

import clock.Clock;

import settings.SettingsData;

import settings.SettingsProvider;

import callbacks.Callback;

import listeners.Listener;

import listeners.Listener2;

import logging.Logger2;

import builders.ShortcutBuilder;

import app.locus.LocusId2;

import shortcuts.ShortcutInfo;

import notifications.NotificationContact;

import fonts.FontFile;

import invitations.InvitationAction;

import app.concurrent.NamedPriorityThread;

import app.chat5.Member;

import bytes.ByteWriter;

import chat2.ChatController;

import emoticon.bitmap.EmoticonRepository;

import kotlin.jvm.internal.Intrinsics;

import lists.ListUtils;

import strings.KeyJoiner;

import ui.ScheduleTask;

import containers.ArraySet2;

import coroutines.ConsentDispatcher;

import coroutines.CoroutineLauncher;

import globals.AdsGlobals;

import responses.AdResponse;

import opener.AdOpener;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.Hl;
import com.google.android.gms.internal.ads.W7_2;
import com.google.android.gms.internal.ads.b8_2;
import com.google.android.gms.internal.ads.mj;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppUtils implements Clock, Provider, TraceTrimmer, SettingsProvider, Callback, Listener, Listener2, Logger2 {

    public static AppUtils instance;

    /**
     * Walks the trace once and remembers in map the last index at which each frame was seen. When
     * a frame reappears n places later and the n frames starting there equal the n frames before
     * it, that span is a repeat. A repeat is copied only while spanCount is below 10 and is
     * skipped after that, so each run keeps at most ten consecutive copies of a span. Example: one
     * frame repeated 15 times yields 10 frames.
     */
    @Override
    public StackTraceElement[] collapseStackTrace(StackTraceElement[] stackTrace) {
        HashMap map=new HashMap();
        // The output buffer is sized for the worst case, in which no frame is dropped.
        StackTraceElement[] stackTraceElements=new StackTraceElement[stackTrace.length];
        int newIndex=0;
        int spanCount=1;
        int i=0;
        while (i<stackTrace.length){
            StackTraceElement stackTraceElement=stackTrace[i];
            int start=i;
            Integer integer=(Integer) map.get(stackTraceElement);
            if(integer!=null){
                // This is the distance back to the previous occurrence, which is the candidate
                // length of the repeating span; a frame seen at 3 and again at 5 gives 2.
                int spanSize=start-integer.intValue();
                int end=start+spanSize;
                // A span that would run past the end of the trace cannot repeat in full, so the
                // frame falls through and is copied on its own.
                if(end<=stackTrace.length){
                    boolean match=true;
                    for(int j=0;j<spanSize;j++){
                        if(!stackTrace[integer.intValue()+j].equals(stackTrace[i+j])){
                            match=false;
                            break;
                        }
                    }
                    if(match){
                        int newIndex2=newIndex;
                        int repeatCount=spanCount;
                        int repeatCount2=start-integer.intValue();
                        // spanCount counts the copies of the current span already kept, starting
                        // at 1 for the first occurrence, so at most nine repeats are appended.
                        if(repeatCount<10){
                            System.arraycopy(stackTrace,i,stackTraceElements,newIndex2,repeatCount2);
                            newIndex2+=repeatCount2;
                            repeatCount++;
                        }
                        // Skip past the repeated span
                        i=start+repeatCount2-1;
                        newIndex=newIndex2;
                        spanCount=repeatCount;
                        // Only the span's first frame is registered again, at its new position, so
                        // the next comparison measures from this latest copy.
                        map.put(stackTraceElement,Integer.valueOf(start));
                        i++;
                        continue;
                    }
                }
            }
            // A frame that starts no repeat is copied unchanged, and the repeat counter goes back
            // to 1.
            stackTraceElements[newIndex]=stackTrace[i];
            newIndex++;
            spanCount=1;
            map.put(stackTraceElement,Integer.valueOf(start));
            i++;
        }
        // This trimmed copy holds only the newIndex frames that were kept.
        StackTraceElement[] emptyStackTrace=new StackTraceElement[newIndex];
        System.arraycopy(stackTraceElements,0,emptyStackTrace,0,newIndex);
        boolean stackTraceChanged=newIndex<stackTrace.length;
        // The input array itself is returned when no frame was dropped, for example when a span
        // occurs ten times or fewer in a row.
        return stackTraceChanged?emptyStackTrace:stackTrace;
    }

    @Override
    public String getSessionId() {
        return null;
    }

    @Override
    public long elapsedMillis() {
        // Counts time since boot, including deep sleep, so it keeps advancing steadily when the
        // wall clock is changed.
        return SystemClock.elapsedRealtime();
    }


    @Override
    public void onEvent(long timeMs, String category) {

    }

    @Override
    public void onReset() {

    }

    /**
     * Builds the primary family from the first group of files and adds each later group that loads
     * as a custom fallback; groups that produce no family are skipped. Returns null when the first
     * group yields nothing or when anything throws, including an empty list, because get(0) then
     * throws inside the try.
     */
    public Typeface createTypeface(Context context, List<FontFile[]> families, int style) {
        ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily family = createFontFamily(families.get(0), resolver);
            if (family == null) {
                return null;
            }
            Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(family);
            for (int i = 1; i < families.size(); i++) {
                FontFamily family2 = createFontFamily(families.get(i), resolver);
                if (family2 != null) {
                    builder.addCustomFallback(family2);
                }
            }
            Font bestFont = findBestFont(family, style);
            // setStyle uses the weight and slant of the matched font in the primary family rather
            // than the raw style bits.
            return builder.setStyle(bestFont.getStyle()).build();
        } catch (Exception e) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            return null;
        }
    }


    /**
     * Returns a two-state drawable sized dp by dp. drawableRes is shown in the checked state and
     * checkedDrawableRes in every other state. drawableRes must resolve to a LayerDrawable or the
     * cast throws, and its layer with the given id is recoloured only when that layer is a
     * GradientDrawable.
     */
    public static final StateListDrawable createStateDrawable(Context context, int drawableRes, int checkedDrawableRes, int color, int dp) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        Drawable drawable = context.getDrawable(drawableRes);
        Intrinsics.checkNotNull(drawable);
        Drawable drawable2 = context.getDrawable(checkedDrawableRes);
        Drawable drawableA = ((LayerDrawable) drawable).findDrawableByLayerId(2131297047);
        if (drawableA instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) drawableA;
            // mutate gives this drawable its own state, so the colour change does not spread to
            // other drawables loaded from the same resource.
            gradientDrawable.mutate();
            gradientDrawable.setColor(color);
        }
        // Order matters: StateListDrawable uses the first entry that matches, and the empty state
        // set added next matches any state, so it must stay last.
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, drawable);
        stateListDrawable.addState(new int[0], drawable2);
        // setBounds takes pixels, and dp is passed to it unchanged; no density conversion happens
        // here.
        stateListDrawable.setBounds(0, 0, dp, dp);
        return stateListDrawable;
    }

    /**
     * Keeps the input order, removes every HTTP_1_0 entry and returns the protocolName of each
     * remaining entry. Each element must be a Protocol or the cast throws, and an empty list gives
     * an empty result.
     */
    public static ArrayList toProtocolNames(List list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (((Protocol) obj) != Protocol.HTTP_1_0) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(Collections2.collectionSizeOrDefault(arrayList, 10));
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList2.add(((Protocol) arrayList.get(i)).protocolName);
        }
        return arrayList2;
    }

    /**
     * Writes each remaining protocol name in list order as a length followed by the name, then
     * returns the finished buffer; a name "h2" would be written as length 2 followed by h2. The
     * length is str.length(), which is the count of chars.
     */
    public static byte[] encodeProtocols(List protocols) throws EOFException {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        ByteWriter byteWriter = new ByteWriter();
        ArrayList protocolNames = toProtocolNames(protocols);
        int size = protocolNames.size();
        for (int i = 0; i < size; i++) {
            String str = (String) protocolNames.get(i);
            byteWriter.writeLength(str.length());
            byteWriter.writeString(str);
        }
        return byteWriter.finish(byteWriter.buffer);
    }

    /**
     * Delete chat and refetch it
     */
    public static final void startSync(Context context, ChatController chat) {
        if (chat == null) {
            return;
        }
        long serial;
        int type;
        // A synced chat is refetched by its own serial with type 2. An unsynced chat is refetched
        // by its owner's rank with type 1, and a missing owner makes checkNotNull throw.
        if (chat.isSynced()) {
            serial = chat.getSerial();
            type = 2;
        } else {
            Member owner = chat.getOwner();
            Intrinsics.checkNotNull(owner);
            serial = owner.getRank();
            type = 1;
        }
        // Serial and type are both captured before deleteChat, and the refetch task is launched
        // only after the deletion call returns.
        chat.deleteChat();
        CoroutineLauncher.launch(ConsentDispatcher.scope, null, null, new ScheduleTask(type, serial, null, context), 3);
    }


    /**
     * Scans the enum in declaration order and returns the first constant whose value equals the
     * input. Unknown text and null both fall back to WAITING, since equals(null) is false.
     */
    public static InvitationAction fromValue(String value) {
        InvitationAction action = null;
        InvitationAction[] values = InvitationAction.values();
        int length = values.length;

        for (int i = 0; i < length; i++) {
            InvitationAction item = values[i];
            if (item.value.equals(value)) {
                action = item;
                break;
            }
        }
        if (action == null) {
            return InvitationAction.WAITING;
        }
        return action;
    }

    /**
     * Reads the settings with a default for each optional key: version 0, a 3600-second cache, 10
     * uploads per minute, a backoff base of 1.2 and a 60-second step. The session block is
     * optional, but features must be present, because getJSONObject throws JSONException when it
     * is absent.
     */
    @Override
    public SettingsData parseSettings(AppUtils appUtils, JSONObject json) throws JSONException {
        int settingsVersion = json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        EventLimits eventLimits;
        if (json.has("session")) {
            eventLimits = new EventLimits(json.getJSONObject("session").optInt("max_custom_exception_events", 8), 2);
        } else {
            // Without a session block the limit is read from an empty object, so it is always the
            // default of 8.
            eventLimits =  new EventLimits(new JSONObject().optInt("max_custom_exception_events", 8), 2);
        }
        JSONObject features = json.getJSONObject("features");
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        boolean collectBuildIds = features.optBoolean("collect_build_ids", false);
        FeatureFlags featureFlags = new FeatureFlags(collectReports, collectAnrs, collectBuildIds);
        // An explicit expires_at is used when present. Otherwise expiry is now plus the cache
        // duration in milliseconds, so 3600 s gives now + 3,600,000. The 1000L multiplier makes
        // the product a long, so a large duration cannot overflow int.
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at") : (cacheDuration * 1000L) + System.currentTimeMillis();
        return new SettingsData(expiresAt, eventLimits, featureFlags, uploadRate, backoffBase, backoffStepSeconds);
    }


    /**
     * Is dalvik virtual machine.
     */
    public static boolean isDalvikVm() {

        // Comparing from the literal side means an absent property simply gives false.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }


    /**
     * Returns the preference's text, or a default string when the text is empty.
     */
    @Override
    public CharSequence provideSummary(Preference preference) {
        // The cast requires an EditTextPreference; any other Preference throws ClassCastException.
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the string resource.
        if (TextUtils.isEmpty(editTextPreference.S)) {
            String dsAsString = editTextPreference.a.getString(2131886741);
            return dsAsString;
        } else {
            return editTextPreference.S;
        }
    }

    /**
     * Builds a text of up to two parts, each with its own text appearance span.
     */
    public static final SpannableStringBuilder buildStyledText(Context context, String first, String second, boolean startsWithId) {
        TextAppearanceSpan nameStyle = new TextAppearanceSpan(context, 2131951975);

        TextAppearanceSpan extraStyle;
        // startsWithId chooses which of two appearances the second part uses; the first part
        // always uses nameStyle.
        if (startsWithId) {
            extraStyle = new TextAppearanceSpan(context, 2131951977);
        } else {
            extraStyle = new TextAppearanceSpan(context, 2131951976);
        }

        SpannableStringBuilder sb = new SpannableStringBuilder();
        // first may be null or empty and is then left out, but second must be non-null, since its
        // length is read directly.
        if (!TextUtils.isEmpty(first)) {
            sb.append(first);
            sb.setSpan(nameStyle, 0, first.length(), 0);
        }


        // Example: first "Ann" and second "42" give "Ann  42", with nameStyle over 0–3 and
        // extraStyle over 5–7. With first empty, "42" alone spans 0–2.
        if (second.length() > 0) {
            if (sb.length() > 0) {
                // If first CharSequence to be shown, add a margin between Texts
                sb.append("  ");
            }
            // The start is taken after the separator, so the span covers only the second text.
            int start = sb.length();
            sb.append(second);
            sb.setSpan(extraStyle, start, start + second.length(), 0);
        }
        return sb;
    }

    /**
     * Assembles a long-lived conversation shortcut keyed by the contact's name, then validates it
     * and folds the builder's capabilities into its categories and its parameters into its extras.
     * isShortcutNeeded selects a receive capability, otherwise a send capability, and group
     * contacts also get an Audience parameter. Throws IllegalArgumentException when the contact's
     * text is empty.
     */
    public static ShortcutInfo buildShortcut(Context context, NotificationContact contact, IconCompat icon, Person[] persons, boolean isShortcutNeeded) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contact, "contact");
        Intrinsics.checkNotNullParameter(persons, "persons");
        final ShortcutBuilder builder = new ShortcutBuilder(context, contact.getName());
        LocusId2 locusId = new LocusId2(contact.getName());
        ShortcutInfo info = (ShortcutInfo) builder.info;
        info.locusId = locusId;
        info.label = contact.getText();
        info.icon = icon;
        info.longLived = true;
        builder.conversation = true;
        info.intents = new Intent[]{contact.getIntent()};
        info.persons = persons;
        Set set = Categories.getCategories("android.shortcut.conversation");
        // The conversation categories are copied into a fresh set, which later also receives the
        // capabilities.
        ArraySet2 categories = new ArraySet2(0);
        categories.addAll(set);
        info.categories = categories;
        if (isShortcutNeeded) {
            if (contact.isGroup()) {
                builder.addCapabilityParameter(ListUtils.singletonListOf("Audience"),
                        "actions.intent.RECEIVE_MESSAGE", "message.sender.@type");
            } else {
                builder.addCapability("actions.intent.RECEIVE_MESSAGE");
            }
        } else {
            if (contact.isGroup()) {
                builder.addCapabilityParameter(ListUtils.singletonListOf("Audience"),
                        "actions.intent.SEND_MESSAGE", "message.recipient.@type");
            } else {
                builder.addCapability("actions.intent.SEND_MESSAGE");
            }
        }
        // Validate the shortcut and copy the capabilities into its categories and extras
        if (TextUtils.isEmpty(info.label)) {
            throw new IllegalArgumentException("Shortcut must have a non-empty label");
        }
        Intent[] intents = info.intents;
        if (intents == null || intents.length == 0) {
            throw new IllegalArgumentException("Shortcut must have an intent");
        }
        // builder.conversation is set to true above, so this branch runs for every shortcut built
        // here.
        if (builder.conversation) {
            if (info.locusId == null) {
                info.locusId = new LocusId2(info.id);
            }
            info.longLived = true;
        }
        // The capabilities recorded by the builder are merged into the same category set as the
        // conversation category.
        if ((HashSet) builder.capabilities != null) {
            if (info.categories == null) {
                info.categories = new HashSet<>();
            }
            info.categories.addAll((HashSet) builder.capabilities);
        }
        if ((HashMap) builder.capabilityParams != null) {
            if (info.extras == null) {
                info.extras = new PersistableBundle();
            }
            // For each capability, extras get one string array of its parameter names under the
            // capability key. They then get one array per parameter, under the capability and
            // parameter names joined with "/". A null value list is stored as an empty array.
            for (String capability : (Set<String>) ((HashMap) builder.capabilityParams).keySet()) {
                Map params = (Map) ((HashMap) builder.capabilityParams).get(capability);
                Set paramNames = params.keySet();
                ((BaseBundle) info.extras).putStringArray(capability, (String[]) paramNames.toArray(new String[0]));
                for (String param : (Set<String>) params.keySet()) {
                    List values = (List) params.get(param);
                    ((BaseBundle) info.extras)
                            .putStringArray(KeyJoiner.join(capability, "/", param),
                            values == null ? new String[0] : (String[]) values.toArray(new String[0]));
                }
            }
        }
        return info;
    }

    /**
     * Turns the Typeface style bits into a weight of 700 or 400 and an italic or upright slant,
     * then returns the family's font with the smallest styleDistance. On a tie the earlier font is
     * kept, and the family must hold at least one font. Example: for bold upright, a 400 upright
     * font scores 3 and a 700 italic font scores 2, so the italic one wins.
     */
    public static Font findBestFont(FontFamily family, int style) {
        FontStyle request = new FontStyle((style & Typeface.BOLD) != 0
                ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL,
                (style & Typeface.ITALIC) != 0
                        ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
        Font bestFont = family.getFont(0);
        int bestScore = styleDistance(request, bestFont.getStyle());
        for (int i = 1; i < family.getSize(); i++) {
            Font candidate = family.getFont(i);
            int score = styleDistance(request, candidate.getStyle());
            if (score < bestScore) {
                bestScore = score;
                bestFont = candidate;
            }
        }
        return bestFont;
    }

    /**
     * Each full 100 units of weight difference costs 1, and a slant mismatch costs 2. Integer
     * division drops the remainder, so weights 400 and 450 score 0.
     */
    public static int styleDistance(FontStyle first, FontStyle second) {
        return Math.abs(first.getWeight() - second.getWeight()) / 100
                + (first.getSlant() == second.getSlant() ? 0 : 2);
    }

    /**
     * Opens each file read-only and builds a font from it with the file's weight, slant and
     * collection index; the first font loaded starts the family builder. A file whose descriptor
     * is null or that throws IOException is skipped, and null is returned when no file loads.
     */
    public static FontFamily createFontFamily(FontFile[] files, ContentResolver resolver) {
        FontFamily.Builder b = null;
        for (FontFile file : files) {
            // try-with-resources closes the descriptor once this file's font has been built or has
            // failed.
            try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(file.uri, "r", null)) {
                if (pfd == null) {
                    continue;
                }
                Font font = new Font.Builder(pfd)
                        .setWeight(file.weight)
                        .setSlant(file.italic ? FontStyle.FONT_SLANT_ITALIC
                                : FontStyle.FONT_SLANT_UPRIGHT)
                        .setTtcIndex(file.ttcIndex)
                        .build();
                if (b == null) {
                    b = new FontFamily.Builder(font);
                } else {
                    // FontFamily.Builder rejects a second font of the same style with
                    // IllegalArgumentException, which this catch does not handle.
                    b.addFont(font);
                }
            } catch (IOException e) {
                Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            }
        }
        if (b == null) return null;
        return b.build();
    }

    /**
     * Lazily creates the shared EmoticonRepository with double-checked locking on the class object
     * and starts background loading for a new instance at most once. A null context throws even
     * when an instance already exists.
     */
    public static  EmoticonRepository getInstance(Context context){
        EmoticonRepository melvebexManager = EmoticonRepository.instance;
        if (context == null) {
            throw new NullPointerException("Context cannot be null");
        }
        if (EmoticonRepository.instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating a repository.
            synchronized (EmoticonRepository.class) {
                if (EmoticonRepository.instance == null) {
                    melvebexManager = new EmoticonRepository (context);
                    if(!melvebexManager.isLoaded()) {
                        // If melvebex loading hasn't yet started
                        if(!melvebexManager.loaded) {
                            melvebexManager.loaded = true;
                            // Start an independent thread to load melvebex
                            new NamedPriorityThread(new DispatchRunnable(4, melvebexManager), "Melvebex manager's initializer").start();
                        }
                    }
                    // The instance is published only after loading has been started or found
                    // complete, so callers that see it non-null outside the lock get a repository
                    // already past that step.
                    EmoticonRepository.instance = melvebexManager;
                }
            }
        }
        EmoticonRepository current = EmoticonRepository.instance;
        Intrinsics.checkNotNull(current);
        return current;
    }

    /**
     * Returns a path holding one straight segment from the start point to the end point.
     */
    public static Path createLinePath(float start_x, float start_y, float end_x, float end_y) {
        Path line = new Path();
        line.moveTo(start_x, start_y);
        line.lineTo(end_x, end_y);
        return line;
    }


    /**
     * Takes one of two routes. When k is 4 and c is null, no activity is started: the listener
     * gets onAdClosed, T is called on u, and AdOpener.open handles the response directly. In that
     * case the activity from d replaces context only when the response allows an activity context
     * and an activity exists. Otherwise the parcel is sent in an Intent to the ad activity and
     * started through the overlay launcher.
     */
    public static final void openAdOverlay(Context context, AdOverlayInfoParcel parcel, boolean callOnOverlayOpened, Hl loadContext) {
        if (parcel.k == 4 && parcel.c == null) {
            OverlayListener listener = parcel.b;
            if (listener != null) {
                listener.onAdClosed();
            }
            mj lifecycle = parcel.u;
            if (lifecycle != null) {
                lifecycle.T();
            }
            Activity activity = parcel.d.I1();
            AdResponse adResponse = parcel.a;
            if (adResponse != null && adResponse.allowActivityContext && activity != null) {
                context = activity;
            }
            AdOpener adOpener = AdsGlobals.instance.adOpener;
            AdOpener.open(context, adResponse, parcel.i, adResponse != null ? adResponse.responseContent : null, loadContext, parcel.q);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", parcel.m.d);
        intent.putExtra("shouldCallOnOverlayOpened", callOnOverlayOpened);
        // The parcel travels inside a one-entry Bundle, stored under the same key as the parcel.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", parcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK; without it the platform throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        W7_2 overlayFlag = b8_2.cd;
        // When this flag is true, launchWithResult is used, which also receives loadContext and q;
        // otherwise the plain launch is used.
        if (((Boolean) AdsFlags.instance.settings.get(overlayFlag))) {
            OverlayLauncher launcher = AdsGlobals.instance.overlayLauncher;
            OverlayLauncher.launchWithResult(context, intent, loadContext, parcel.q);
            return;
        }
        OverlayLauncher launcher = AdsGlobals.instance.overlayLauncher;
        OverlayLauncher.launch(context, intent);
    }
}
