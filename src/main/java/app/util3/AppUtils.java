/*
 * Static helpers grouped in one abstract class: a cached instant-app check, SQLite cursor readers
 * that turn index and sequence rows into model objects, Uri-to-file resolution that copies content
 * into a cache temp file, file creation and recursive deletion, color and range clamping, and
 * Compose functions that provide a content color, a text style and a toolbar controller to their
 * content. isInstantApp2 keeps a static cache keyed by the application context, while the other
 * helpers work only on their arguments. resolveUriToFile builds on createTempFile, which prefers
 * getExternalCacheDirectory, and ThemedCard delegates to ThemedScaffold, which gets its controller
 * from rememberHostView. The Compose functions follow the composer protocol: each opens and closes
 * a restart group, reads remembered values in a fixed order and registers a restart block holding
 * its original arguments. Subclasses supply intent creation, result handling and byte writing
 * through the abstract methods.
 */
package app.util3;

import values.FieldValue;

import app.session.ShutdownScheduler;

import schema.ConversationItem;

import schema.ForeignKeySequence;

import layout.CoordinateUtils;

import toolbar.ActionModeController;
import toolbar.ControllerEffect;
import toolbar.ScaffoldContent;
import toolbar.ScaffoldRestart;

import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.MapUtils;

import node.NodeCoordinator;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;

import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.FileProvider;

import fs.FileStore;
import fs.StoragePath;

import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.StreamCopier;
import com.google.android.gms.internal.measurement.ThrowOnFailure;
import com.google.android.gms.internal.measurement.UriChecks;
import com.google.android.gms.internal.measurement.UserPropertyTask;
import com.google.firebase.analytics.FirebaseAnalytics;

import semantics.ScrollRange;
import semantics.SemanticActions;
import semantics.SemanticConfig;
import semantics.SemanticNode;
import semantics.SemanticNodes;
import semantics.SemanticProperties;

import material.ComposeTextField;
import material.ContentColor;

import text.TextStyleProvider;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.UUID;


import runtime.CompositionLocalKey;
import runtime.ComposerEmpty;
import runtime.ComposerKeys;
import runtime.ComposerState;
import runtime.Composer;
import runtime.Effects;
import runtime.ScopeUpdate;
import runtime.StateHolder;

import vector.ObjectVector;

import pl.pellefen.preferences.AppPreferences;
import pl.pellefen.preferences.ColorScheme;

import maps.PropertyMap;

import app.input.MultiHolder;
import app.listadapters.DrawerEntryType;
import app.listadapters.DrawerSection;
import app.support.ActionNames;
import app.crash.CrashReporter;
import app.range.IntProgression;
import app.range.IntRange;
import app.functions.BiFunction;
import app.functions.Function2;
import app.functions.Supplier;
import modifier.Modifier2;
import support.KeyJoiner;
import kotlin.text.StringsKt;
import sqlite.DatabaseWrapper;
import logging.LogSink;
import tuples.Pair;
import builders.ListBuilder;
import capture.ScrollCandidate;
import geometry.IntBounds;
import colors.ColorBlend;
import provided.ProvidedEntry;
import graphics.ColorValue;
import locals.ToolbarLocals;
import callbacks.StateLambda;
import restart.ThemedBoxRestart;
import lambdas.ComposableBodies;
import lambdas.ComposableBody;
import exceptions.UnmatchedBranchException;
import futures.CompleterResolver;
import futures.FutureCompleter;
import futures.SafeResult;
import futures.SettableResult;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppUtils {
    /**
     * Cache key for isInstantApp2: the application context whose answer is held in
     * cachedInstantApp; both fields are read and written only inside that synchronized method.
     */
    public static Context appContext;
    public static Boolean cachedInstantApp;
    public static FieldValue sharedInstance;

    /**
     * Returns the package manager's instant-app flag, reusing the cached answer only when the
     * caller's application context is the very object cached; any other context forces a fresh
     * query. Synchronized on the class so the two static fields change together.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = appContext;
        if (cachedContext != null) {
            Boolean cached = cachedInstantApp;
            if (cached != null && cachedContext == applicationContext) {
                return cached.booleanValue();
            }
        }
        // Cleared before querying so that, if the package manager call throws, the next call finds
        // no cached value and queries again instead of returning the old answer.
        cachedInstantApp = null;
        Boolean instantApp = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
        cachedInstantApp = instantApp;
        appContext = applicationContext;
        return instantApp.booleanValue();
    }

    public static final boolean isValidUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        return !uri.equals(Uri.EMPTY);
    }

    /**
     * Scales the foreground's own alpha by alphaFactor, rounded to the nearest integer, then
     * composites that color over backgroundColor. Example: foreground alpha 200 with factor 0.5
     * gives alpha 100 before blending.
     */
    public static int withAlphaFactor(int backgroundColor, float alphaFactor, int foregroundColor) {
        return ColorBlend.composite(ColorBlend.withAlpha(foregroundColor, Math.round(Color.alpha(foregroundColor) * alphaFactor)), backgroundColor);
    }

    /**
     * Returns an ActionModeController bound to the current host View and remembered across
     * recompositions; a new one is built only on first composition or when LocalView yields a
     * different view. Its disposable effect is keyed on the controller, so replacing the
     * controller disposes the old effect.
     */
    public static final ActionModeController rememberHostView(Supplier supplier, Composer composer, int changed) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
        boolean viewChanged = composer.changed(view);
        // Remembered slots are read in a fixed order, controller first and effect second;
        // reordering them or making one read conditional would mismatch slots between
        // compositions.
        Object rememberedController = composer.rememberedValue();
        ComposerEmpty empty = ComposerKeys.empty;
        if (viewChanged || rememberedController == empty) {
            rememberedController = new ActionModeController(view, null, supplier);
            composer.updateRememberedValue(rememberedController);
        }
        ActionModeController actionModeController = (ActionModeController) rememberedController;
        boolean controllerChanged = composer.changedInstance(actionModeController);
        Object rememberedEffect = composer.rememberedValue();
        // The effect lambda is rebuilt whenever the controller instance differs, so it never holds
        // a replaced controller.
        if (controllerChanged || rememberedEffect == empty) {
            rememberedEffect = new ControllerEffect(actionModeController, 3);
            composer.updateRememberedValue(rememberedEffect);
        }
        Effects.disposableEffect(actionModeController, (Function2) rememberedEffect, composer);
        return actionModeController;
    }

    /**
     * Reads each row's id, seq, from and to columns into ForeignKeySequence objects and returns
     * them in natural order. A row whose from or to is null fails the non-null check with an
     * exception. Lists of zero or one element are returned without sorting.
     */
    public static final List readSequenceRows(Cursor cursor) {
        int idColumn = cursor.getColumnIndex("id");
        int seqColumn = cursor.getColumnIndex("seq");
        int fromColumn = cursor.getColumnIndex("from");
        int toColumn = cursor.getColumnIndex("to");
        ListBuilder rows = new ListBuilder(10);
        while (cursor.moveToNext()) {
            int id = cursor.getInt(idColumn);
            int sequence = cursor.getInt(seqColumn);
            String from = cursor.getString(fromColumn);
            Intrinsics.checkNotNullExpressionValue(from, "cursor.getString(fromColumnIndex)");
            String to = cursor.getString(toColumn);
            Intrinsics.checkNotNullExpressionValue(to, "cursor.getString(toColumnIndex)");
            rows.add(new ForeignKeySequence(id, from, sequence, to));
        }
        ListBuilder listBuilder = app.util.AppUtils.finishListBuilder(rows);
        Intrinsics.checkNotNullParameter(listBuilder, "<this>");
        if (listBuilder.getSize() <= 1) {
            return CollectionUtils.toList(listBuilder);
        }
        // Sorting relies on ForeignKeySequence being Comparable; the array is typed Comparable[]
        // so Arrays.sort uses that ordering.
        Object[] array = listBuilder.toArray(new Comparable[0]);
        Comparable[] comparables = (Comparable[]) array;
        if (comparables.length > 1) {
            Arrays.sort(comparables);
        }
        return ArrayUtils.asList(array);
    }

    public static final ConversationItem readIndexInfo(DatabaseWrapper databaseWrapper, String indexName, boolean unique) throws IOException {
        Cursor cursor = databaseWrapper.query("PRAGMA index_xinfo(`" + indexName + "`)");
        ConversationItem conversationItem;
        try {
            int seqnoColumn = cursor.getColumnIndex("seqno");
            int cidColumn = cursor.getColumnIndex("cid");
            int nameColumn = cursor.getColumnIndex("name");
            int descColumn = cursor.getColumnIndex("desc");
            if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
                conversationItem = null;
            } else {
                // TreeMaps keyed by seqno keep names and orders in index position order whatever
                // order the rows arrive in; a repeated seqno would overwrite its earlier entry.
                TreeMap columnsMap = new TreeMap();
                TreeMap ordersMap = new TreeMap();
                while (cursor.moveToNext()) {
                    // Rows with a negative cid are skipped; in SQLite's index_xinfo these stand
                    // for the rowid (-1) or an expression (-2) rather than a named table column.
                    if (cursor.getInt(cidColumn) < 0) {
                        continue;
                    }
                    int seqno = cursor.getInt(seqnoColumn);
                    String columnName = cursor.getString(nameColumn);
                    // desc is 1 for a descending key column, so any positive value maps to DESC
                    // and 0 to ASC.
                    String order = cursor.getInt(descColumn) > 0 ? "DESC" : "ASC";
                    Integer key = Integer.valueOf(seqno);
                    Intrinsics.checkNotNullExpressionValue(columnName, "columnName");
                    columnsMap.put(key, columnName);
                    ordersMap.put(Integer.valueOf(seqno), order);
                }
                Collection columns = columnsMap.values();
                Intrinsics.checkNotNullExpressionValue(columns, "columnsMap.values");
                List columnList = CollectionUtils.toList((Iterable) columns);
                Collection orders = ordersMap.values();
                Intrinsics.checkNotNullExpressionValue(orders, "ordersMap.values");
                conversationItem = new ConversationItem(indexName, unique, columnList, CollectionUtils.toList((Iterable) orders));
            }
        } catch (Throwable error) {
            ThrowOnFailure.closeFinally(cursor, error);
            throw error;
        }
        cursor.close();
        return conversationItem;
    }

    /**
     * Returns a progression with intRange's first and last and a new step size, keeping the
     * range's direction: if the range counts down (step <= 0) the step is negated. Example: a
     * range 10 down to 1 with step 3 gives first 10, last 1, step -3. A zero or negative step
     * throws IllegalArgumentException.
     */
    public static IntProgression withStep(int step, IntRange intRange) {
        Intrinsics.checkNotNullParameter(intRange, "<this>");
        boolean positive = step > 0;
        Integer boxedStep = step;
        if (positive) {
            int first = intRange.first;
            int last = intRange.last;
            if (intRange.step <= 0) {
                step = -step;
            }
            return new IntProgression(first, last, step);
        }
        throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
    }

    /**
     * Flushes buffered bytes, then asks the OS to sync the file descriptor to storage; an
     * IOException from either step is swallowed, so callers cannot tell whether the data reached
     * disk.
     */
    public static final void flushAndSync(FileOutputStream fileOutputStream) {
        try {
            fileOutputStream.flush();
            fileOutputStream.getFD().sync();
        } catch (IOException ignored) {
        }
    }

    /**
     * Maps a Uri to a File by one of three routes: the file scheme uses the path directly, a media
     * Uri reads the _data column through the content resolver, and anything else is copied into a
     * temp file named after the content's display name. Returns null for Uri.EMPTY, for a missing
     * or empty path, after a SecurityException, and when the copy fails with IOException.
     */
    public static File resolveUriToFile(Context context, Uri uri) {
        String displayName;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        String path = null;
        if (uri.equals(Uri.EMPTY)) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            path = uri.getPath();
        } else if (UriChecks.isMediaUri(uri)) {
            if (UriChecks.isMediaUri(uri)) {
                Cursor dataCursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                if (dataCursor != null) {
                    try {
                        int columnIndex = dataCursor.getColumnIndex("_data");
                        // A missing _data column or an empty result leaves path null;
                        // RuntimeExceptions from the read are ignored, and the cursor is closed in
                        // all cases.
                        if (columnIndex != -1 && dataCursor.moveToFirst()) {
                            path = dataCursor.getString(columnIndex);
                        }
                    } catch (RuntimeException ignored) {
                    } finally {
                        dataCursor.close();
                    }
                }
            }
        } else {
            // Contacts-authority Uris skip the display-name query and go straight to a generated
            // name.
            if ("com.android.contacts".equals(uri.getAuthority())) {
                displayName = null;
            } else {
                try {
                    Cursor nameCursor = context.getContentResolver().query(uri, null, null, null, null);
                    if (nameCursor == null) {
                        displayName = null;
                    } else {
                        try {
                            // Only the first row is read; _display_name is the standard
                            // openable-content column, and when it is absent the name is null.
                            if (nameCursor.moveToFirst()) {
                                int nameColumn = nameCursor.getColumnIndex("_display_name");
                                displayName = nameColumn >= 0 ? nameCursor.getString(nameColumn) : null;
                            } else {
                                displayName = null;
                            }
                        } catch (Throwable error) {
                            ThrowOnFailure.closeFinally(nameCursor, error);
                            throw error;
                        }
                        nameCursor.close();
                    }
                } catch (SecurityException securityException) {
                    LogSink logSink = CrashReporter.crashlytics;
                    CrashReporter.recordExceptionWithKeys(securityException, MapUtils.mapOf(new Pair("uri", uri)));
                    return null;
                }
            }
            // An absent or empty name falls back to a random UUID string so createTempFile still
            // receives a non-blank name.
            if (displayName == null || displayName.length() == 0) {
                displayName = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(displayName, "toString(...)");
            }
            // createTempFile can return null (no usable tmp folder, or a name resolving outside
            // it), in which case nothing is copied and path stays null.
            File tempFile = createTempFile(context, displayName);
            if (tempFile != null) {
                try {
                    InputStream inputStream = context.getContentResolver().openInputStream(uri);
                    if (inputStream != null) {
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                            try {
                                StreamCopier.copy(inputStream, fileOutputStream);
                                // The data is pushed to storage before the path is recorded, so
                                // the returned file holds the copied content.
                                flushAndSync(fileOutputStream);
                                path = tempFile.getAbsolutePath();
                            } catch (Throwable error) {
                                // Each stream is closed on failure with the error attached, and
                                // the error propagates; an IOException reaches the outer catch and
                                // turns the result into null.
                                ThrowOnFailure.closeFinally(fileOutputStream, error);
                                throw error;
                            }
                            fileOutputStream.close();
                        } catch (Throwable error) {
                            ThrowOnFailure.closeFinally(inputStream, error);
                            throw error;
                        }
                        inputStream.close();
                    }
                } catch (IOException ignored) {
                    path = null;
                }
            }
        }
        // Each route leaves path either null or set; an empty string is treated the same as null.
        return (path == null || path.length() == 0) ? null : new File(path);
    }

    // Passes each 32-bit half through floatToRawIntBits and packs them back together.
    public static final long canonicalizeFloatBits(long packed) {
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed & 4294967295L))) & 4294967295L) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed >> 32)))) << 32);
    }

    /**
     * Returns at most the first 127 characters; shorter strings come back as the same instance.
     * Example: a 200-character string becomes its first 127 characters.
     */
    public static String truncateToMaxLength(String str) {
        if (str.length() <= 127) {
            return str;
        }
        return str.substring(0, 127);
    }

    /**
     * Builds the inclusive range start..endExclusive-1 with step 1. Integer.MIN_VALUE as the end
     * cannot be decremented without overflow, so it yields the empty range instead. Example: (3,
     * 7) gives 3..6, while (5, 5) gives 5..4, which holds nothing.
     */
    public static IntRange toExclusiveRange(int start, int endExclusive) {
        if (endExclusive > Integer.MIN_VALUE) {
            return new IntRange(start, endExclusive - 1, 1);
        }
        IntRange intRange = IntRange.EMPTY;
        return IntRange.EMPTY;
    }

    /**
     * Reads the saved theme preference (default "LIGHT"), converts it to a ColorScheme and queues
     * its display name as the "Theme" user property on the analytics measurement client.
     * ColorScheme.valueOf throws IllegalArgumentException if the stored string names no constant.
     */
    public static void sendThemeAnalytics(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        String string = ((AppPreferences) AppPreferences.factory.obtain(context)).prefs.getString("gadu_theme_preference", "LIGHT");
        Intrinsics.checkNotNull(string);
        ColorScheme colorScheme = ColorScheme.valueOf(string);
        int ordinal = colorScheme.ordinal();
        // Ordinals 1 to 6 map to Light, Dark, Black, Classic, Green and System; ordinal 0 or any
        // other value gives null, which is still queued as the property value.
        String themeName = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : "System" : "Green" : "Classic" : "Black" : "Dark" : "Light";
        MeasurementClient measurementClient = firebaseAnalytics.measurementClient;
        measurementClient.getClass();
        measurementClient.enqueue(new UserPropertyTask(measurementClient, null, "Theme", themeName, false, 0));
    }

    // Walks the semantics tree depth-first; visible, enabled, vertically scrollable nodes are
    // reported and searched on their own, other laid-out nodes have their children queued.
    public static final void collectFocusableNodes(SemanticNode semanticNode, int depth, ShutdownScheduler shutdownScheduler) {
        // Used as a LIFO stack: the last node pushed is examined first, giving depth-first order;
        // the initial capacity of 16 grows as needed.
        ObjectVector pending = new ObjectVector(new SemanticNode[16]);
        List children = semanticNode.getChildren(false, false);
        // The outer loop pushes the latest children list; the inner loop pops until the stack is
        // empty, which returns, or until a laid-out node that is not scrollable is found, whose
        // children must then be pushed.
        while (true) {
            pending.addAll(pending.size, children);
            while (true) {
                int size = pending.size;
                if (size == 0) {
                    return;
                }
                SemanticNode child = (SemanticNode) pending.removeAt(size - 1);
                boolean hidden = SemanticNodes.isHidden(child);
                SemanticConfig config = child.config;
                PropertyMap properties = config.properties;
                // Hidden or disabled nodes are dropped together with their whole subtree, since
                // their children are never pushed.
                if (!hidden && !properties.contains(SemanticProperties.disabled)) {
                    NodeCoordinator coordinator = child.findCoordinator();
                    if (coordinator == null) {
                        // A visible, enabled node without a coordinator stops the whole walk with
                        // an IllegalStateException.
                        throw KeyJoiner.illegalState("Expected semantics node to have a coordinator.");
                    }
                    IntBounds bounds = app.util2.AppUtils.toIntBounds(CoordinateUtils.boundsOf(coordinator));
                    // Nodes with zero width or zero height are also dropped along with their
                    // subtree.
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        BiFunction scrollAction = (BiFunction) properties.get(SemanticActions.scrollByOffset);
                        ScrollRange scrollRange = (ScrollRange) properties.get(SemanticProperties.verticalScrollRange);
                        // A node counts as scrollable only if it has a scroll-by-offset action and
                        // a vertical scroll range whose current maximum is above zero; a maximum
                        // of 0 treats it as plain and its children are searched instead.
                        if (scrollAction != null && scrollRange != null && ((Number) scrollRange.maxValue.invoke()).floatValue() > 0.0f) {
                            int childDepth = depth + 1;
                            // The candidate is reported at depth + 1 and its subtree is searched
                            // by a nested call at that depth, so nodes inside a scrollable node
                            // get larger depth values than those found on this stack.
                            shutdownScheduler.invoke(new ScrollCandidate(child, childDepth, bounds, coordinator));
                            collectFocusableNodes(child, childDepth, shutdownScheduler);
                            continue;
                        }
                        children = child.getChildren(false, false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Provides color as the local content color and the inherited text style merged with
     * textStyleProvider, so content reads both through composition locals. The body is skipped
     * when the composer reports all three parameters unchanged.
     */
    public static final void ThemedBox(long color, TextStyleProvider textStyleProvider, BiFunction content, Composer composer, int changed) {
        composer.startRestartGroup(-684938728);
        // Each parameter has a bit group in the change mask; only unknown groups are checked.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedLong(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(textStyleProvider) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 147 masks bit 0 plus the unchanged bit of each parameter group (2, 16, 128); a result of
        // exactly 146 means every parameter is known unchanged and bit 0 is clear, which allows
        // skipping.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ProvidedEntry[] entries = new ProvidedEntry[2];
            CompositionLocalKey textStyleLocal = ComposeTextField.localTextStyle;
            // The passed style is merged onto the currently provided style rather than replacing
            // it, so nested calls build on the outer style.
            TextStyleProvider mergedStyle = ((TextStyleProvider) composer.consume(textStyleLocal)).merge(textStyleProvider);
            entries[0] = ContentColor.localContentColor.provides(new ColorValue(color));
            entries[1] = textStyleLocal.provides(mergedStyle);
            // content's change bits sit at 128 and 256; shifting right by 3 and masking with 112
            // moves them to 16 and 32, the second parameter group of provideValues.
            Effects.provideValues(entries, content, composer, ((dirty >> 3) & 112) | 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the original arguments and change mask so this scope can
            // be recomposed on its own.
            scopeUpdate.block = new ThemedBoxRestart(color, textStyleProvider, content, changed, 0);
        }
    }

    /**
     * Forwards modifier and content to ThemedScaffold, adding only its own restart group and skip
     * check.
     */
    public static final void ThemedCard(Modifier2 modifier2, ComposableBody content, Composer composer, int changed) {
        composer.startRestartGroup(2064964257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier2) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Rebuilds the mask for ThemedScaffold: dirty & 14 keeps the modifier group, the left
            // shift by 3 moves content's bits from 16/32 to 128/256, and 48 fills the second group
            // so ThemedScaffold does not check that parameter.
            ThemedScaffold(modifier2, content, composer, ((dirty << 3) & 896) | (dirty & 14) | 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScaffoldRestart(modifier2, content, changed, 0);
        }
    }

    /**
     * Remembers a state holder that starts at null and a callback over it, passes the callback to
     * rememberHostView to get a host-bound ActionModeController, and provides that controller
     * through the toolbar composition local to a body built from modifier, state and content.
     */
    public static final void ThemedScaffold(Modifier2 modifier2, ComposableBody content, Composer composer, int changed) {
        composer.startRestartGroup(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier2) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Object rememberedState = composer.rememberedValue();
            ComposerEmpty empty = ComposerKeys.empty;
            // Both remembered values are created only on first composition and reused afterwards,
            // so the state outlives recomposition; the controller is what changes when the host
            // view changes.
            if (rememberedState == empty) {
                ComposerEmpty policy = ComposerEmpty.defaultPolicy;
                ComposerState composerState = new ComposerState(null, policy);
                composer.updateRememberedValue(composerState);
                rememberedState = composerState;
            }
            StateHolder state = (StateHolder) rememberedState;
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                rememberedCallback = new StateLambda(state, 27);
                composer.updateRememberedValue(rememberedCallback);
            }
            ActionModeController actionModeController = rememberHostView((Supplier) rememberedCallback, composer, 0);
            Effects.provideValue(ToolbarLocals.localToolbar.provides(actionModeController), ComposableBodies.create(-291176396, new ScaffoldContent(modifier2, state, content, 0), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScaffoldRestart(modifier2, content, changed, 1);
        }
    }

    /**
     * An alpha of exactly 1 returns the modifier unchanged, so no graphics layer is added for
     * opaque content; any other value adds a layer with that alpha.
     */
    public static final Modifier2 applyAlpha(Modifier2 modifier2, float alpha) {
        return alpha == 1.0f ? modifier2 : GraphicsLayerModifierKt.graphicsLayer(modifier2, 0.0f, 0.0f, alpha, 0.0f, null, 520187);
    }

    /**
     * Plain clamp without a range check: when min > max the result is min for values below min and
     * max for every other value. Example: clamping 15 into 0..10 gives 10, and -3 gives 0.
     */
    public static float clampFloat(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    /**
     * Same rules as clampFloat, applied to ints.
     */
    public static int clampInt(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    /**
     * The checked variants reject an inverted range with IllegalArgumentException; equal bounds
     * are allowed and return that bound for every value.
     */
    public static double clampDoubleChecked(double value, double min, double max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : value > max ? max : value;
    }

    public static float clampFloatChecked(float value, float min, float max) {
        if (min <= max) {
            return value < min ? min : value > max ? max : value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
    }

    public static int clampIntChecked(int value, int min, int max) {
        if (min <= max) {
            return value < min ? min : value > max ? max : value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
    }

    /**
     * Clamps into intRange's first..last and throws when the range is empty, as 5..4 is. Only
     * first and last are read, so a stepped range can return a value that lies between its steps.
     */
    public static int clampIntToRange(int value, IntRange intRange) {
        Intrinsics.checkNotNullParameter(intRange, "range");
        if (!intRange.isEmpty()) {
            return Integer.valueOf(value).intValue() < Integer.valueOf(intRange.first).intValue() ? Integer.valueOf(intRange.first).intValue() : Integer.valueOf(value).intValue() > Integer.valueOf(intRange.last).intValue() ? Integer.valueOf(intRange.last).intValue() : value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: " + intRange + '.');
    }

    /**
     * Same rule as the other checked clamps, with the error message built through a StringBuilder.
     */
    public static long clampLongChecked(long value, long min, long max) {
        if (min <= max) {
            return value < min ? min : value > max ? max : value;
        }
        StringBuilder message = KeyJoiner.builderOf("Cannot coerce value to an empty range: maximum ", max, " is less than minimum ");
        message.append(min);
        message.append('.');
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Multiplies the alpha channel by scale/255 with integer division and passes the result to
     * ColorBlend.withAlpha. Example: alpha 200 and scale 128 give 25600 / 255 = 100.
     */
    public static int scaleAlpha(int color, int scale) {
        return ColorBlend.withAlpha(color, (Color.alpha(color) * scale) / 255);
    }

    /**
     * Creates an empty file at path when nothing exists there by opening a sink and closing it at
     * once; an existing entry is left untouched. A RuntimeException from close propagates, checked
     * ones are ignored.
     */
    public static void closeSilently(FileStore fileStore, StoragePath path) {
        if (fileStore.exists(path)) {
            return;
        }
        Closeable closeable = fileStore.openSink(path, false);
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the file named by the trimmed fileName under file, creating it when absent. A blank
     * name throws; an existing file is returned as is; null means createNewFile found the file
     * already present at that moment or failed with IOException.
     */
    public static final File createFileSafely(File file, String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        if (StringsKt.isBlank(fileName)) {
            throw new IllegalArgumentException("File name cannot be empty");
        }
        File target = new File(file, StringsKt.trim((CharSequence) fileName).toString());
        if (target.exists()) {
            return target;
        }
        try {
            if (target.createNewFile()) {
                return target;
            }
            return null;
        } catch (IOException ignored) {
            return null;
        }
    }

    /**
     * Trims characters with codes up to 32 from both ends of subDirPath, then returns the existing
     * or newly created directory under file, or null when mkdirs fails. A blank path throws.
     * Example: "  logs/a " becomes "logs/a".
     */
    public static final File createSubDirectory(File file, String subDirPath) {
        String trimmedPath;
        Intrinsics.checkNotNullParameter(subDirPath, "subDirPath");
        if (StringsKt.isBlank(subDirPath)) {
            throw new IllegalArgumentException("Sub directory path cannot be empty");
        }
        int end = subDirPath.length() - 1;
        int start = 0;
        int trimmingEnd = 0;
        while (start <= end) {
            // trimmingEnd switches the scan from the front to the back once the first kept
            // character is found; the loop ends at the first kept character from the back or when
            // the indexes cross.
            boolean isWhitespace = Intrinsics.compare(subDirPath.charAt(trimmingEnd == 0 ? start : end), 32) <= 0;
            if (trimmingEnd == 0) {
                if (!isWhitespace) {
                    trimmingEnd = 1;
                } else {
                    start++;
                }
            } else if (!isWhitespace) {
                break;
            } else {
                end--;
            }
        }
        trimmedPath = subDirPath.subSequence(start, end + 1).toString();
        File directory = new File(file, trimmedPath);
        return (directory.exists() || directory.mkdirs()) ? directory : null;
    }

    /**
     * Returns a File for the trimmed name inside a tmp folder of the external cache, or of the
     * internal cache when there is none, without creating the file itself. Returns null for a
     * blank name, when tmp is a regular file or cannot be created, or when the name resolves
     * outside tmp.
     */
    public static File createTempFile(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = StringsKt.trim((CharSequence) str).toString();
        if (string.length() == 0) {
            return null;
        }
        File baseDir = getExternalCacheDirectory(context);
        if (baseDir == null) {
            baseDir = context.getCacheDir();
        }
        File tempDir = new File(baseDir, "tmp");
        if (tempDir.isFile() || (!tempDir.exists() && !tempDir.mkdirs())) {
            return null;
        }
        File tempFile = new File(tempDir, string);
        try {
            // Canonical paths resolve .. and links, so a name like ../x lands outside tmp and is
            // refused; the separator suffix stops a sibling folder such as tmpother from passing
            // the prefix test.
            if (!tempFile.getCanonicalPath().startsWith(tempDir.getCanonicalPath() + File.separator)) {
                return null;
            }
        } catch (IOException ignored) {
            return null;
        }
        return tempFile;
    }

    /**
     * Deletes every entry under path depth first, leaving path itself in place; a missing path is
     * a no-op. Failures do not stop the walk: the first IOException is kept and thrown after all
     * entries were tried, unchecked through sneakyThrow.
     */
    public static final void deleteRecursively(FileStore fileStore, StoragePath path) {
        try {
            List entries;
            try {
                entries = fileStore.list(path);
            } catch (FileNotFoundException ignored) {
                return;
            }
            IOException firstError = null;
            for (StoragePath entry : (List<StoragePath>) entries) {
                try {
                    // Directory contents are removed first so the directory is empty when delete
                    // runs on it.
                    if (fileStore.metadata(entry).isDirectory) {
                        deleteRecursively(fileStore, entry);
                    }
                    fileStore.delete(entry);
                } catch (IOException e) {
                    if (firstError == null) {
                        firstError = e;
                    }
                }
            }
            if (firstError != null) {
                throw firstError;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Maps each DrawerEntryType ordinal to the value held by the matching DrawerSection field;
     * ordinal 6 has no section and throws UnsupportedOperationException, and any other unlisted
     * ordinal throws UnmatchedBranchException.
     */
    public static DrawerSection getTypeHandler(DrawerEntryType drawerEntryType) {
        Intrinsics.checkNotNullParameter(drawerEntryType, "type");
        switch (drawerEntryType.ordinal()) {
            case 0:
                return (DrawerSection) DrawerSection.adsBanner.getValue();
            case 1:
                return (DrawerSection) DrawerSection.notificationsBanner.getValue();
            case 2:
                return (DrawerSection) DrawerSection.updateBanner.getValue();
            case 3:
                return (DrawerSection) DrawerSection.creditBanner.getValue();
            case 4:
                return (DrawerSection) DrawerSection.adblockBanner.getValue();
            case 5:
                return (DrawerSection) DrawerSection.androidAutoBanner.getValue();
            case 6:
                throw new UnsupportedOperationException();
            case 7:
                return (DrawerSection) DrawerSection.contact.getValue();
            case 8:
                return (DrawerSection) DrawerSection.contactGroup.getValue();
            case 9:
                return (DrawerSection) DrawerSection.footer.getValue();
            default:
                throw new UnmatchedBranchException();
        }
    }

    /**
     * Resolves a theme attribute against the view's context: a nonzero resourceId means the
     * attribute points at a color resource, otherwise its inline data is used as the color. The
     * view's class name goes to resolveAttributeOrThrow along with the attribute.
     */
    public static int resolveViewColor(int attr, View view) {
        Context context = view.getContext();
        TypedValue typedValue = ActionNames.resolveAttributeOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
        return typedValue.resourceId != 0 ? context.getColor(typedValue.resourceId) : typedValue.data;
    }

    /**
     * Same resolution rule, but an attribute that does not resolve, giving a null TypedValue,
     * yields defaultColor instead of an error.
     */
    public static int resolveColorOrDefault(Context context, int attr, int defaultColor) {
        TypedValue typedValue = ActionNames.resolveAttribute(context, attr);
        Integer resolved = null;
        if (typedValue != null) {
            resolved = Integer.valueOf(typedValue.resourceId != 0 ? context.getColor(typedValue.resourceId) : typedValue.data);
        }
        return resolved == null ? defaultColor : resolved.intValue();
    }

    /**
     * Same rule as resolveViewColor, with the caller supplying the name passed to
     * resolveAttributeOrThrow.
     */
    public static int resolveColorAttr(Context context, int attr, String str) {
        TypedValue typedValue = ActionNames.resolveAttributeOrThrow(context, attr, str);
        return typedValue.resourceId != 0 ? context.getColor(typedValue.resourceId) : typedValue.data;
    }

    /**
     * Builds a content Uri for a file named str in the internal cache's tmp folder through the
     * FileProvider whose authority is the package name plus ".fileprovider"; that authority has to
     * match a provider declared for the app. Unlike createTempFile, which prefers the external
     * cache, this uses the internal one. The file is not created, and null is returned only when
     * tmp cannot be created.
     */
    public static final Uri getTempFileUri(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "fileName");
        File file = new File(context.getCacheDir(), "tmp");
        if (file.exists() || file.mkdirs()) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(file, str));
        }
        return null;
    }

    /**
     * Returns the first entry of getExternalCacheDirs, or null when the array is empty.
     */
    public static final File getExternalCacheDirectory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File[] externalCacheDirs = context.getExternalCacheDirs();
        Intrinsics.checkNotNullExpressionValue(externalCacheDirs, "getExternalCacheDirs(...)");
        return externalCacheDirs.length == 0 ? null : externalCacheDirs[0];
    }

    /**
     * Creates a future and a completer linked to each other, lets resolver attach to the
     * completer, and returns the future. The completer's tag defaults to the resolver's class and
     * is replaced by any non-null value returned from attachCompleter. An exception thrown by
     * attachCompleter fails the returned future instead of propagating.
     */
    public static SafeResult executeTask(CompleterResolver resolver) {
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new SettableResult();
        SafeResult result = new SafeResult(completer);
        completer.future = result;
        completer.tag = resolver.getClass();
        try {
            Object tag = resolver.attachCompleter(completer);
            if (tag != null) {
                completer.tag = tag;
            }
        } catch (Exception e) {
            result.delegate.setException(e);
        }
        return result;
    }

    /**
     * Formats a contact field code as its number followed by its name in parentheses. Example: 7
     * gives "7(EMAIL)"; codes outside 1 to 23, such as 0, give "0(UNDEFINED)".
     */
    public static String getContactFieldName(int i) {
        String fieldName;
        switch (i) {
            case 1:
                fieldName = "GG_NUMBER";
                break;
            case 2:
                fieldName = "FIRST_NAME";
                break;
            case 3:
                fieldName = "LAST_NAME";
                break;
            case 4:
                fieldName = "SHOW_NAME";
                break;
            case 5:
                fieldName = "MOBILE_PHONE";
                break;
            case 6:
                fieldName = "HOME_PHONE";
                break;
            case 7:
                fieldName = "EMAIL";
                break;
            case 8:
                fieldName = "WWW_ADDRESS";
                break;
            case 9:
                fieldName = "GENDER";
                break;
            case 10:
                fieldName = "BIRTH";
                break;
            case 11:
                fieldName = "CITY";
                break;
            case 12:
                fieldName = "PROVINCE";
                break;
            case 13:
                fieldName = "USER_ACTIVATED_IN_MG";
                break;
            case 14:
                fieldName = "FLAG_FRIEND";
                break;
            case 15:
                fieldName = "STATUS_SOUND_TYPE";
                break;
            case 16:
                fieldName = "STATUS_SOUND_FILENAME";
                break;
            case 17:
                fieldName = "MESSAGE_SOUND_TYPE";
                break;
            case 18:
                fieldName = "MESSAGE_SOUND_FILENAME";
                break;
            case 19:
                fieldName = "NICK_NAME";
                break;
            case 20:
                fieldName = "AVATAR";
                break;
            case 21:
                fieldName = "NO_ARCHIVE";
                break;
            case 22:
                fieldName = "HAS_UNKNOWN_GG_ACCOUNT";
                break;
            case 23:
                fieldName = "CONFERENCE_ID";
                break;
            default:
                fieldName = "UNDEFINED";
                break;
        }
        Locale locale = Locale.US;
        return i + "(" + fieldName + ")";
    }

    /**
     * Subclass hooks: createIntent builds an Intent for an input, and handleResult turns a result
     * code and Intent back into a value.
     */
    public abstract Intent createIntent(Context context, Object obj);

    /**
     * Returns null here; subclasses can override it to supply a handler.
     */
    public MultiHolder createHandler(Context context, Object obj) {
        return null;
    }

    public abstract Object handleResult(int i, Intent intent);

    /**
     * Writes length bytes from bytes starting at offset; the behavior is left to subclasses.
     */
    public abstract void writeBytes(byte[] bytes, int offset, int length);

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
