/*
 * Looks up one dictionary entry by dictId and index, trying memory, then the file dict-<id>, then
 * the network. It refetches whenever the version found is below the caller's minimum. A fetched
 * body is parsed, put in memory and written to the file, and any parse failure is logged through
 * CrashReporter.
 */
package pl.pellefen.notifications.templates;

import N8.M_2;


import android.content.Context;

import app.crash.CrashReporter;

import app.storage.FileCache;

import java.io.IOException;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;

import parsing.AppUtils;

import support.LazyApiHolder;

import v.S_2;

/**
 * Repository handling storage in memory, cache and REST API get for dictionaries.
 */
public final class DictionaryRepository {
    public final FileCache storage;
    public final LazyApiHolder apiProvider;
    /**
     * Memory layer, read with get(dictId) and filled with put. Entries stay here even when their
     * version is below what a later caller asks for.
     */
    public final S_2 dictCache;

    public DictionaryRepository(Context context, FileCache cache) {
        storage = cache;
        apiProvider = new LazyApiHolder(context, 17);
        dictCache = new S_2(0);
    }

    public String getDictionaryEntry(final int index, final int atLeastVersion, String dictId) {
        Dictionary dict;

        Intrinsics.checkNotNullParameter(dictId, "dictId");

        // An empty id returns null before any memory, file or network access.
        if (dictId.length() == 0) {
            return null;
        }


        dict = (Dictionary)dictCache.get(dictId);
        if (dict == null) {
            try {
                var bytes = storage.readBytes(
                    "dict-".concat(dictId)
                );

                if (bytes != null) {
                    dict = AppUtils.parseTemplates(
                        new String(bytes, Charsets.UTF_8)
                    );
                    dictCache.put(dictId, dict);
                    dict = (Dictionary)dictCache.get(dictId);
                }
            } catch (JSONException ex) {
                // A corrupt file is logged and treated as missing, so the network step runs next.
                CrashReporter.logThrowable(ex);
                dict = null;
            }
        }
        if (dict == null || dict.version < atLeastVersion) {
            if (dictId.length() == 0) {
                dict = null;
            } else {
                // blocking fetch of a missing or outdated dictionary
                final var apiCall = ((DictionaryApi) ((Lazy) apiProvider.lazyApi).getValue()).getDictionary(dictId);
                String body = null;
                try {
                    // An IOException, or a result where result.a.d() is false, leaves body null,
                    // which yields a null entry.
                    var result = apiCall.h();
                    if (result.a.d()) {
                        Object responseBody = result.b;
                        Intrinsics.checkNotNull(responseBody);
                        body = ((M_2) responseBody).d();
                    }
                } catch (IOException ex) {
                    ;
                }
                if (body == null || body.length() == 0) {
                    dict = null;
                } else {
                    Dictionary newDict;
                    try {
                        newDict = AppUtils.parseTemplates(body);
                    } catch (JSONException ex) {
                        CrashReporter.logThrowable(ex);
                        return null;
                    }
                    dictCache.put(dictId, newDict);
                    storage.writeBytes("dict-".concat(dictId), body.getBytes(Charsets.UTF_8));
                    dict = (Dictionary)dictCache.get(dictId);
                    // For example, with atLeastVersion 3 and a server dictionary at version 2, the
                    // dictionary is still cached in memory and on file but null is returned. Every
                    // later call asking for 3 then fetches again.
                    if (dict == null || dict.version < atLeastVersion) {
                        dict = null;
                    }
                }

            }
        }

        if (dict != null) {
            // SparseArray.get returns null for an index with no entry.
            return (String)dict.entries.get(index);
        } else {
            return null;
        }
    }
}
