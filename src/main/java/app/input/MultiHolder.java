/*
 * One class stands in for many small adapters: the constructor picks a kind and stores the
 * matching object in target, and each interface method casts target to the type it needs. Only the
 * methods that match the stored object can be used; calling another one fails when target holds a
 * different type. The main groups are account rows read and written through a ContentResolver, a
 * DepthSortedSet, scroll and fling hooks on a NestedScrollView driven by FlingVelocityTracker,
 * ad-unit hooks on an AdLoaderHolder, and small view, menu and billing callbacks.
 */
package app.input;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Region;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import activityresult.ActivityCallbacks;
import activityresult.ActivityResult;
import adcallback.AdLoadListener;
import adexec.AdExecutors;
import adrequest.AdLoadRequest;
import activities.CompatActivity;
import ads.admob.AdUnitController;
import ads.admob.ShowContinuation;
import config.AdsFlags;
import adtasks.AdLoadTask;
import app.ads2.AdDisplayPolicy;
import app.configurator.RemoteConfigurator;
import app.profiles.ProfileCursor;
import app.profiles.ProfilesContract;
import app.support.AdLoaderHolder;
import app.support.PagerHolder;
import appbar.ToolbarController;
import cache.SizedCache;
import diag.DebugLog;
import events.EventSource;
import fetch.FetchHandler;
import fetch.FetchKey;
import fetch.FetchResult;
import fetchcache.FetchCache;
import items.ItemHolder;
import jobs.Cancellable;
import jobs.CancellableJob;
import jsonwriter.JsonEncoder;
import jsonwriter.JsonSettings;
import menu.MenuBuilder;
import menu.MenuPresenter;
import nodes.DepthNode;
import nodes.DepthOrder;
import nodes.DepthSortedSet;
import payload.Payload;
import pl.pellefen.preferences.NoBackupPreferences;
import registry.ProviderRegistry;
import viewtasks.ViewRunnable;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.W7_2;
import com.google.android.gms.internal.ads.b8_2;
import com.google.android.gms.internal.ads.oc;
import com.google.android.gms.internal.ads.z8_2;
import com.google.android.gms.internal.measurement.X1_2;
import com.google.android.gms.internal.measurement.v1_2;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class MultiHolder implements
        ContentInfoSource,
        FetchHandler,
        ProfileFragment,
        SizedCache,
        RefreshSummaryContinuation,
        EventSource,
        ActivityCallbacks,
        AdUnitController,
        MenuPresenter {
    /**
     * Read only by the constructors' switches and by toString, where kind 0 formats the
     * ContentInfo wrapper and kind 4 the node set.
     */
    public final int kind;
    /**
     * Its type depends on the constructor and kind, and it stays null for the (int, boolean)
     * constructor.
     */
    public Object target;

    /**
     * requireNonNull makes a null ContentInfo fail here at construction rather than on the first
     * accessor call.
     */
    public MultiHolder(ContentInfo contentInfo) {
        this.kind = 0;
        Objects.requireNonNull(contentInfo);
        this.target = (ContentInfo) contentInfo;
    }

    public MultiHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null; the boolean is not read.
     */
    public MultiHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Kinds 11, 13 and 29 get their own fresh objects; any other kind, including 4, gets an empty
     * DepthSortedSet ordered by DepthOrder.COMPARATOR.
     */
    public MultiHolder(int kind) {
        this.kind = kind;

        switch (this.kind) {
            case 11 -> this.target = new AtomicInteger(0);
            case 13 -> this.target = new Region();
            case 29 -> this.target = new ProviderRegistry(10);
            default -> this.target = new DepthSortedSet(DepthOrder.COMPARATOR);
        }
    }

    /**
     * Kind 28 keeps the resolver of the application context. Every other kind opens the named
     * shared preferences and, when it is the one to create the no-backup marker file, clears them
     * if they already hold data.
     */
    public MultiHolder(Context context, int kind) {
        this.kind = kind;

        switch (this.kind) {
            case 28 -> {
                ContentResolver contentResolver = context.getApplicationContext().getContentResolver();

                this.target = contentResolver;
            }
            default -> {
                SharedPreferences sharedPreferences = context.getSharedPreferences(
                        "com.google.android.gms.appid", 0);
                this.target = sharedPreferences;

                // A newly created marker file means the data was restored from a backup, so stale state is cleared.
                File noBackupDir = context.getNoBackupFilesDir();
                File storeNoBackup = new File(noBackupDir, "com.google.android.gms.appid-no-backup");

                // An existing marker means this check has already run, so the preferences are left
                // alone.
                if (storeNoBackup.exists()) {
                    return;
                }

                try {
                    // A false result means the file appeared in the meantime, which is treated the
                    // same as the file already existing.
                    if (!storeNoBackup.createNewFile()) {
                        return;
                    }
                    boolean empty;
                    synchronized (this) {
                        empty = sharedPreferences.getAll().isEmpty();
                    }
                    // There is nothing to clear; the marker stays, so the check is not repeated.
                    if (empty) {
                        return;
                    }
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    synchronized (this) {
                        // commit writes synchronously, so the cleared state is on disk before the
                        // constructor returns.
                        sharedPreferences.edit().clear().commit();
                    }
                } catch (IOException e) {
                    // A failed marker creation only logs at debug level; the preferences are kept
                    // and, with no marker on disk, the check runs again on the next construction.
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                    }
                }
            }
        }
    }

    public MultiHolder(Serializable serializable) {
        this.kind = 19;

        this.target = (Serializable) serializable;
    }

    public MultiHolder(Typeface typeface) {
        this.kind = 18;
        this.target = typeface;
    }

    /**
     * Calls b8_2.a(context) first and then reads two flags. Only when both are true is the request
     * run as an AdLoadTask on the background executor; otherwise the request's payload and the
     * listener are handed to oc.
     */
    public static void initAds(
            final Context context, final AdLoadRequest adRequest, final AdLoadListener listener) {
        b8_2.a(context);
        if (((Boolean) z8_2.j.p()).booleanValue()) {
            final W7_2 booleanFlag = b8_2.kb;
            AdsFlags adsFlags = AdsFlags.instance;
            if (((Boolean) adsFlags.flags.get(booleanFlag)).booleanValue()) {
                AdExecutors.background.execute(new AdLoadTask(context, adRequest, listener, false, 8));
                return;
            }
        }
        new oc(0, context, adRequest.payload).s(listener);
    }

    /**
     * sorted takes effect only on API level 30 and above, where LAST_DESCRIPTION_URI is read with
     * no filter; otherwise only rows with active = 1 come back. A null cursor becomes an empty
     * MatrixCursor with the same columns, so callers always get a ProfileCursor to iterate.
     */
    public ProfileCursor queryActiveAccounts(boolean sorted) {

    Cursor cursor;
    String[] columns;

    if (sorted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        cursor = ((ContentResolver) this.target).query(
                ProfilesContract.LAST_DESCRIPTION_URI, null, null, null, null);
        columns = ProfileCursor.COLUMNS;
    } else {
        String selection = "active = 1";
        cursor = ((ContentResolver) this.target).query(
                ProfilesContract.CONTENT_URI, null, selection, null, null);
        columns = ProfileCursor.COLUMNS;
    }

    return new ProfileCursor(cursor == null ? new MatrixCursor(columns) : cursor);
}

/**
 * Returns null when no row has this id, an empty string when the row's password blob is null, and
 * otherwise the blob decoded by v1_2.n; only the first matching row is read.
 */
public String queryBlobById(long accountId) {

String password;

String selection = "_id = ?";
String[] selectionArgs = new String[] { String.valueOf(accountId) };

Cursor cursor = ((ContentResolver) this.target).query(ProfilesContract.CONTENT_URI, null, selection, selectionArgs, null);
String[] columns = ProfileCursor.COLUMNS;
ProfileCursor profileCursor = new ProfileCursor(cursor == null ? new MatrixCursor(columns) : cursor);
try {
    if (profileCursor.moveToFirst()) {
        byte [] bytes = profileCursor.getBlob(profileCursor.ggPasswordColumn);
        if (bytes == null) {
            password = "";
        } else {
            password = v1_2.n(bytes);
        }
    } else {
        password = null;
    }
} catch (Throwable th) {
    X1_2.k(profileCursor, th);
    throw th;
}
profileCursor.close();
return password;
}

/**
 * target must be a View, and a null target does nothing; the keyboard is hidden for that view's
 * window token with flags 0.
 */
public void hideKeyboard() {

View view = (View) this.target;
if (view != null) {
    Object inputMethodManager = view.getContext().getSystemService("input_method");
    InputMethodManager inputMethodManager2 = (InputMethodManager) inputMethodManager;
    IBinder windowToken = view.getWindowToken();
    inputMethodManager2.hideSoftInputFromWindow(windowToken, 0);
}
}

/**
 * An unattached node only triggers a logged error; the removal still goes ahead and its result is
 * returned.
 */
public boolean removeNode(DepthNode node) {

if (!node.isAttached()) {
    DebugLog.error("DepthSortedSet.remove called on an unattached node");
}
return ((DepthSortedSet) this.target).remove(node);
}

/**
 * Finds the account by gg_number, and with several matches only the first row's _id is used.
 * Returns false when nothing matched, and true only when the update touched exactly one row.
 */
public boolean activateByNumber(int number) {

String numberStr = String.valueOf(number);
String selection = "gg_number = ?";
String[] selectionArgs = new String[] { numberStr };

Cursor cursor2 = ((ContentResolver) this.target).query(ProfilesContract.CONTENT_URI, null, selection, selectionArgs, null);
String[] columns = ProfileCursor.COLUMNS;
ProfileCursor profileCursor = new ProfileCursor(cursor2 == null ? new MatrixCursor(columns) : cursor2);
boolean found;
long accountId = 0L;
try {
    found = !profileCursor.isAfterLast();
    if (found) {
        profileCursor.moveToFirst();
        accountId = profileCursor.getLong(profileCursor.idColumn);
    }
} catch (Throwable th) {
    X1_2.k(profileCursor, th);
    throw th;
}
profileCursor.close();
if (!found) {
    return false;
}

Uri uri = ContentUris.withAppendedId(ProfilesContract.CONTENT_URI, accountId);

ContentValues contentValues = new ContentValues();
// Besides activating the account, this also flags its first connection after login.
contentValues.put("active", 1);
contentValues.put("first_connection_after_login", 1);
ContentResolver contentResolver = (ContentResolver) this.target;

int rows = contentResolver.update(uri, contentValues, null, null);
return rows == 1;
}

/**
 * Upserts a status description: when a row with this value exists under the account, only its
 * last_used time is updated; otherwise a new row is inserted with both value and last_used.
 */
public void touchStatusDescription(long accountId, String description) {

ContentResolver contentResolver = (ContentResolver) this.target;
ContentValues values = new ContentValues();
// Built before the lookup so the same timestamp serves both the update and the insert.
values.put("last_used", System.currentTimeMillis());

Uri baseUri = ProfilesContract.CONTENT_URI;
Uri accountUri = ContentUris.withAppendedId(baseUri, accountId);
Uri uri = Uri.withAppendedPath(accountUri, "status_descriptions");

String selection = "value = ?";
String[] selectionArgs = new String[]{description};
Cursor cursor = ((ContentResolver) this.target).query(uri, null, selection, selectionArgs, null);

boolean found = false;
if (cursor != null) {
    try {
        if (cursor.moveToFirst()) {
            found = true;
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
            Uri accountUri2 = ContentUris.withAppendedId(baseUri, accountId);
            Uri uri2 = Uri.withAppendedPath(accountUri2, "status_descriptions");
            contentResolver.update(ContentUris.withAppendedId(uri2, id), values, null, null);
        }
    } catch (Throwable th) {
        X1_2.k(cursor, th);
        throw th;
    }
}
X1_2.k(cursor, null);

if (found) {
    return;
}

// value is added only now, so the update above changes last_used alone.
values.put("value", description);
Uri uri3 = Uri.withAppendedPath(baseUri, accountId + "/status_descriptions/");
contentResolver.insert(uri3, values);
return;
}

/**
 * Picks the view to act on: the target itself, after requesting focus, when it is in edit mode or
 * is a text editor; otherwise whatever has focus in its hierarchy; otherwise the root's
 * android.R.id.content view. A ViewRunnable built with 1 and that view is posted only while that
 * view's window has focus.
 */
public void focusView() {

View view = (View) this.target;
if (view != null) {
    View first;
    boolean isEditMode = view.isInEditMode();
    if (isEditMode || view.onCheckIsTextEditor()) {
        view.requestFocus();
        first = view;
    } else {
        first = view.getRootView().findFocus();
    }

    View focusedView = first;
    if (focusedView == null) {
        View contentView = view.getRootView().findViewById(android.R.id.content);
        focusedView = contentView;
    }

    if (focusedView != null) {
        if (focusedView.hasWindowFocus()) {
            focusedView.post(new ViewRunnable(1, focusedView));
        }
    }
}
}

/**
 * Writes the password encoded by v1_2.o, together with the save flag, to every row with this
 * gg_number.
 */
public void updatePassword(int number, String password, boolean savePassword) {

String selection = "gg_number = ?";
String[] selectionArgs = new String[] { String.valueOf(number) };
ContentValues values = new ContentValues();
byte[] encoded = v1_2.o(password);

values.put("gg_password", encoded);
int savePasswordInt = savePassword ? 1 : 0;
values.put("save_password", savePasswordInt);
((ContentResolver) this.target).update(ProfilesContract.CONTENT_URI, values, selection, selectionArgs);
}

/**
 * Changes only the save flag and leaves the stored password as it is.
 */
public void updateSavePassword(int number, boolean savePassword) {

ContentValues values = new ContentValues();

String selection = "gg_number = ?";
String[] selectionArgs = new String[] { String.valueOf(number) };
values.put("save_password", savePassword ? 1 : 0);

((ContentResolver) this.target).update(ProfilesContract.CONTENT_URI, values, selection, selectionArgs);
}

/**
 * First clears gg_login on any account with a different gg_number that holds the same login, so
 * the new row is not sharing it with those accounts. gg_number is written only when it is
 * positive, and gg_password only for a non-empty password. Returns the URI from insert.
 */
public Uri insertAccount(String name, String login, boolean active, int number, String password, boolean savePassword) {

ContentValues values = new ContentValues();
values.put("gg_login", (String) null);
String numberStr = String.valueOf(number);
String conflictSelection = "gg_number != ? AND gg_login = ?";
String[] conflictSelectionArgs = new String[]{numberStr, login};

ContentResolver contentResolver = (ContentResolver) this.target;
contentResolver.update(ProfilesContract.CONTENT_URI, values, conflictSelection, conflictSelectionArgs);
ContentValues insertValues = new ContentValues();
insertValues.put("name", name);
insertValues.put("gg_login", login);
insertValues.put("active", active ? 1 : 0);
insertValues.put("save_password", savePassword ? 1 : 0);
if (number > 0) {
    insertValues.put("gg_number", number);
}
if (password != null && password.length() != 0) {
    insertValues.put("gg_password", v1_2.o(password));
}
return contentResolver.insert(ProfilesContract.CONTENT_URI, insertValues);
}

/**
 * Runs two updates in order: the row is marked inactive, then its password is nulled only when
 * save_password is 0. The values object is cleared between them, so the second update writes
 * nothing but the null password.
 */
public void deactivateAccount(long accountId) {

Uri uri = ProfilesContract.CONTENT_URI;
Uri uri2 = ContentUris.withAppendedId(uri, accountId);

ContentValues deactivateValues = new ContentValues();
deactivateValues.put("active", 0);

ContentResolver contentResolver = (ContentResolver) this.target;
contentResolver.update(uri2, deactivateValues, null, null);
deactivateValues.clear();
deactivateValues.putNull("gg_password");

String selection = "_id = ? AND save_password = 0";
String[] selectionArgs = new String[]{String.valueOf(accountId)};
contentResolver.update(uri, deactivateValues, selection, selectionArgs);
return;
}

/**
 * As in removeNode, an unattached node is only logged and is still added.
 */
public void addNode(DepthNode node) {

    if (!node.isAttached()) {
        DebugLog.error("DepthSortedSet.add called on an unattached node");
    }

    ((DepthSortedSet) this.target).add(node);
}

    /**
     * The JsonSettings in target supply indent, leniency, HTML escaping and null handling for a
     * new encoder, and the returned text is whatever reached the StringWriter.
     */
    public String serialize(Object obj) {

    java.io.StringWriter stringWriter = new java.io.StringWriter();

    try {
        JsonSettings jsonSettings = (JsonSettings) this.target;

        JsonEncoder generator = new JsonEncoder(stringWriter, jsonSettings.indent,
                jsonSettings.lenient, jsonSettings.htmlSafe, jsonSettings.serializeNulls);
        generator.write(obj);
        generator.finish();
        generator.out.flush();
    } catch (IOException e) {
    }

    String json = stringWriter.toString();
    return json;
}

    /**
     * The ContentInfoSource methods delegate to the wrapped ContentInfo and fit kind 0 only.
     */
    @Override
    public ClipData getClip2() { return ((ContentInfo) this.target).getClip(); }
    @Override
    public Uri getLinkUri2() { return ((ContentInfo) this.target).getLinkUri(); }
    @Override
    public Bundle getExtras() { return ((ContentInfo) this.target).getExtras(); }
    @Override
    public int getFlags2() { return ((ContentInfo) this.target).getFlags(); }
    @Override
    public ContentInfo getContentInfo() { return (ContentInfo) this.target; }
    @Override
    public int getSource2() { return ((ContentInfo) this.target).getSource(); }
    /**
     * Kinds other than 0 and 4 fall back to Object.toString.
     */
    @Override
    public String toString() {
        return switch (this.kind) {
            case 0 -> "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            case 4 -> ((DepthSortedSet) this.target).toString();
            default -> super.toString();
        };
    }

    /**
     * This handler claims no key, and lookup below returns null.
     */
    @Override
    public boolean handles(FetchKey key) {
        return false;
    }

    /**
     * Loads through the AdLoaderHolder in target, using the unit id from getAdUnitId.
     */
    @Override
    public Object show(CompatActivity activity, ShowContinuation continuation) {
        return AdLoaderHolder.load((AdLoaderHolder) this.target, activity, getAdUnitId(), continuation);
    }

    @Override
    public Boolean isReadyToShow() {
        return Boolean.FALSE;
    }

    /**
     * Answers from the display policy whether the roulette interstitial is due, not from any load
     * state.
     */
    @Override
    public boolean isLoaded() {
        AdLoaderHolder holder = (AdLoaderHolder) this.target;

        return ((AdDisplayPolicy) AdDisplayPolicy.HOLDER.get((Context) holder.context)).isRouletteInterstitialDue();
    }

    /**
     * The unit id is read from the RemoteConfigurator fresh on every call.
     */
    @Override
    public String getAdUnitId() {
        AdLoaderHolder holder = (AdLoaderHolder) this.target;

        return ((RemoteConfigurator) RemoteConfigurator.HOLDER.get((Context) holder.context))
                .getString("admob_roulette_interstitial_unit_id");
    }

    /**
     * Performs no loading: it stamps the current time as the last roulette interstitial time, both
     * on the preferences object and in its SharedPreferences through apply, which writes
     * asynchronously.
     */
    @Override
    public void load() {
        AdLoaderHolder holder = (AdLoaderHolder) this.target;
        AdDisplayPolicy policy = (AdDisplayPolicy) AdDisplayPolicy.HOLDER.get((Context) holder.context);

        long currentTimeMillis = System.currentTimeMillis();
        NoBackupPreferences preferences = policy.getPreferences();
        preferences.lastRouletteInterstitialTime = currentTimeMillis;
        SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
        editor.putLong("last_roulette_interstitial_time", currentTimeMillis);
        editor.apply();
    }

    /**
     * view must be a ViewPager2. The index is one less than that view's current item, so it is -1
     * on the first page, and it is handed to the holder's pager only when that pager's r field is
     * true; the method returns true either way.
     */
    @Override
    public boolean perform(View view) {
        PagerHolder holder = (PagerHolder) this.target;

        int previousItem = ((ViewPager2) view).getCurrentItem() - 1;

        ViewPager2 viewPager = (ViewPager2) holder.pager;
        if (viewPager.r) {
            viewPager.b(previousItem);
        }

        return true;
    }

    /**
     * This cache keeps nothing: trimming and clearing do nothing, and the size is always 0.
     */
    @Override
    public void trimToSize(long size) {
    }

    /**
     * Cancels only a job that is still active, and passes no cause.
     */
    @Override
    public void cancelIfActive() {
        Cancellable job = (CancellableJob) this.target;

        if (!job.isActive()) {
            return;
        }

        job.cancel(null);
    }

    /**
     * Copies the left, top and right insets (not the bottom) into the holder and reapplies them;
     * the insets are returned unchanged, so nothing is consumed.
     */
    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        ItemHolder holder = (ItemHolder) this.target;

        holder.leftInset = insets.getLeft();
        holder.topInset = insets.getTop();
        holder.rightInset = insets.getRight();
        holder.applyInsets();
        return insets;
    }

    @Override
    public void clear() {
    }

    @Override
    public long getSize() {
        return 0L;
    }

    /**
     * Passes fetch results straight to the FetchCache in target.
     */
    @Override
    public void onFetched(FetchKey key, Payload root,
                  Map cache, long totalSize) {
        ((FetchCache) this.target).onFetched(key, root, cache, totalSize);
    }

    /**
     * FlingVelocityTracker multiplies raw velocity by this value, and the negation flips the
     * view's vertical scroll factor: a factor of 64 turns a velocity of 10 into -640.
     */
    @Override
    public float getScaledScrollFactor() {
        NestedScrollView scrollView = (NestedScrollView) this.target;

        return -scrollView.getVerticalScrollFactorCompat();
    }

    @Override
    public void stopFling() {
        androidx.core.widget.NestedScrollView scrollView = (NestedScrollView) this.target;

        scrollView.d.abortAnimation();
    }

    /**
     * A zero velocity is refused with false, which FlingVelocityTracker records as a last velocity
     * of 0. Otherwise any running fling is stopped first, and the velocity is truncated to int
     * before it is handed to the scroll view.
     */
    @Override
    public boolean startFling(float velocity) {
        if (velocity == 0.0F) {
            return false;
        }

        stopFling();
        androidx.core.widget.NestedScrollView scrollView = (NestedScrollView) this.target;

        scrollView.j((int) velocity);

        return true;
    }

    /**
     * target must be the billing proxy activity. The response code is taken from the result intent
     * and sent, with the intent's extras (or null when there is no intent), to the activity's
     * receiver when one is set. It is logged when the result code is not RESULT_OK (-1) or the
     * response code is non-zero, and the activity finishes in every case.
     */
    @Override
    public void onActivityResult(Object receivedResult) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        ActivityResult activityResult = (ActivityResult) receivedResult;
        Intent data = activityResult.data;
        int responseCode = com.google.android.gms.internal.play_billing.p0_2.c(
                data, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.w;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, data == null ? null : data.getExtras());
        }
        int resultCode = activityResult.resultCode;
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.p0_2.f("ProxyBillingActivityV2",
                    "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    /**
     * If the toolbar's overflow menu is showing, the window callback is told that the panel
     * closed; otherwise it is asked to prepare panel 0 and, only if it agrees, told that the menu
     * opened.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        ToolbarController toolbarController = (ToolbarController) this.target;

        Window.Callback windowCallback = toolbarController.windowCallback;

        if (toolbarController.decorToolbar.toolbar.isOverflowMenuShowing()) {
            windowCallback.onPanelClosed(108, menuBuilder);
        } else if (windowCallback.onPreparePanel(0, null, menuBuilder)) {
            windowCallback.onMenuOpened(108, menuBuilder);
        }
    }

    /**
     * Menu item selections are never handled here.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
        return false;
    }

    @Override
    public FetchResult lookup(FetchKey key) {
        return null;
    }
}
