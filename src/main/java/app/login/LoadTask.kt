/*
 * Runs one of three background jobs, chosen by the constructor used: loading an endless-list page
 * for an AbstractLoader, building emoticon bitmaps for an EmotBitmapManager, or checking a login
 * and saving the account in the profiles provider. Each constructor fixes mode and holds its owner
 * only through a WeakReference, so a collected owner makes the job skip its work or its callback.
 * doInBackground returns a result specific to the mode, and onPostExecute casts it back and hands
 * it to the same owner on the main thread. For a login check, execute must get the context, login,
 * password and save flag in that order.
 */
package app.login

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.os.AsyncTask

import app.concurrent.MainThreads
import app.concurrent.HttpException
import app.crash.CrashReporter
import app.session.LoginCheckListener
import app.session.LoginResult
import app.session.LoginStatus
import app.profiles.ProfilesContract
import app.login2.LoginProgressFragment
import melvebex.EmotBitmapManager
import melvebex.EmotBitmapLoader
import melvebex.MelvebexPanelHolder
import profile.AppDatabase
import pl.pellefen.login.LoginProgressActivity
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.CancellationException
import com.google.android.gms.internal.measurement.v1_2

// mode 0: endless list page, 1: emoticon bitmaps, 2: login check
class LoadTask : AsyncTask<Any?, Void, Any?> {
    /**
     * Set once by each constructor and read by both callbacks, so a task serves one kind of owner;
     * any value other than 0 or 1 takes the login branches.
     */
    @JvmField
    val mode: Int
    /**
     * Weak so that a pending task does not keep a fragment, adapter or cache alive; each branch
     * reads it again and casts it to the type its mode implies.
     */
    @JvmField
    val ref: WeakReference<out Any>

    constructor(loginFragment: LoginProgressFragment) : super() {
        mode = 2
        ref = WeakReference(loginFragment)
    }

    constructor(participantAdapter: AbstractLoader) : super() {
        mode = 0
        ref = WeakReference(participantAdapter)
    }

    constructor(melvebexCache: EmotBitmapManager) : super() {
        mode = 1
        ref = WeakReference(melvebexCache)
    }

    /**
     * Only the login branch reads params; the other modes take everything from the referenced
     * owner.
     */
    override fun doInBackground(vararg params: Any?): Any? {
        when (mode) {
            0 -> {
                var result: LoadResult? = null

                val dataSetObservable: AbstractLoader? =
                    ref.get() as AbstractLoader?

                if (dataSetObservable != null) {
                    try {
                        result = dataSetObservable.load()
                    } catch (e: CancellationException) {
                        // Cancels without interrupting the thread, and the null result is not
                        // delivered, because a cancelled AsyncTask calls onCancelled instead of
                        // onPostExecute.
                        cancel(false)
                    } catch (e: Throwable) {
                        // Any other failure is reported and swallowed, which leaves result null,
                        // and onLoaded then receives that null.
                        CrashReporter.logThrowable(
                            RuntimeException(
                                "Error when loading endless list",
                                e
                            )
                        )
                    }
                }

                return result
            }

            1 -> {
                val melvebexCache = ref.get() as EmotBitmapManager?
                if (melvebexCache == null) {
                    // A WeakReference stays cleared once collected, so onPostExecute will also
                    // find no cache and will ignore this empty map.
                    return mapOf<Int, Bitmap?>()
                }
                val context = melvebexCache.context
                val maxSize = melvebexCache.targetSize
                val density = melvebexCache.targetDensity
                if (maxSize <= 0) {
                    // A null result makes onPostExecute treat the load as failed and move waiting
                    // panels to child 2.
                    return null
                } else {
                    val melvebex = melvebexCache.manager
                    // Melvebex not yet loaded give an empty map, which onPostExecute still treats as
                    // success.
                    val items = if (!melvebex.isLoaded()) emptyList() else Collections.unmodifiableList(melvebex.emoticons)
                    // Emoticons for which the loader yields null are dropped, and each pair's a
                    // becomes the key and b the bitmap; if two pairs share a key, associate keeps
                    // the later one.
                    val loader = EmotBitmapLoader(this, context, maxSize, density)
                    return items.asSequence()
                        .mapNotNull { loader.invoke(it) as T7.j<*, *>? }
                        .associate { it.a to it.b }
                }
            }

            else -> {
                // Argument order fixed by the caller of execute: context, login, password, save
                // flag.
                val context = params[0] as Context
                val login = params[1] as String
                val password = params[2] as String
                val savePassword = params[3] as Boolean
                // Encodes the save flag as 1 or 0 for the save_password column; only the update
                // for a number that differs from the login writes it.
                var isSet = 0
                if (savePassword) {
                    isSet = isSet or 1
                }
                val listener = LoginCheckListener(context, login, password, false, null)
                val result = listener.performCheck()
                // If the task was cancelled during performCheck, nothing is stored and null is
                // returned.
                if (!isCancelled) {
                    if (result.checkStatus == LoginStatus.LOGIN_OK) {
                        val session = listener.sessionId
                        val db = AppDatabase.getInstance(context)
                        val resolver: ContentResolver = db.multiHolder.target as ContentResolver
                        var recordMissing = true

                        // Looks for a profile row whose gg_number equals the session number as
                        // text; a null cursor leaves recordMissing true and leads to an insert.
                        val existingRow: Cursor? =
                            resolver.query(ProfilesContract.CONTENT_URI, null, "gg_number = ?", arrayOf(session.toString()), null)

                        if (null != existingRow) {
                            // use closes the cursor once the count has been read.
                            val count = existingRow.use { it.count }
                            recordMissing = count == 0
                        }

                        if (recordMissing) {
                            db.multiHolder.insertAccount(
                                login,
                                login,
                                true,
                                session,
                                password,
                                savePassword
                            )
                        } else {
                            // When the login is the number itself, only the password and the save
                            // flag are changed.
                            if (session.toString() == login) {
                                db.multiHolder.updatePassword(session, password, savePassword)
                            } else {
                                // First clears this login from every row with a different number,
                                // so that only this number's row carries it, then writes the
                                // login, the password as passed through v1_2.o, and the flag to
                                // that row.
                                val update = ContentValues()
                                update.put("gg_login", null as String?)
                                (db.multiHolder.target as ContentResolver).update(
                                    ProfilesContract.CONTENT_URI,
                                    update,
                                    "gg_number != ? AND gg_login = ?",
                                    arrayOf(session.toString(), login)
                                )
                                // The same ContentValues object is reused, so it is cleared first
                                // to drop the null gg_login entry.
                                update.clear()
                                update.put("gg_login", login)
                                update.put("gg_password", v1_2.o(password))
                                update.put("save_password", isSet)
                                (db.multiHolder.target as ContentResolver).update(
                                    ProfilesContract.CONTENT_URI,
                                    update,
                                    "gg_number = ?",
                                    arrayOf(session.toString())
                                )
                            }
                            // Runs after either update path, but not after an insert.
                            db.multiHolder.activateByNumber(session)
                        }
                    }

                    // Returned for every status; the profile rows are written only for LOGIN_OK.
                    return result
                }

                return null
            }
        }
    }

    override fun onPostExecute(result: Any?) {
        when (mode) {
            0 -> {
                // A null page (after a swallowed failure) is still passed to onLoaded when the
                // adapter is alive and the task was not cancelled.
                val adapterAdapter: LoadResult? = result as LoadResult?
                if (!isCancelled) {
                    val temp: AbstractLoader? =
                        ref.get() as AbstractLoader?

                    if (temp != null)
                        temp.onLoaded(adapterAdapter)
                }
            }

            1 -> {
                val bitmaps = result as Map<Int, Bitmap?>?
                val melvebexCache = ref.get() as EmotBitmapManager?
                if (melvebexCache != null) {
                    // Emptying the cache and clearing task before refilling means no bitmaps from
                    // earlier loads remain and the manager no longer points at this task.
                    val list = melvebexCache.pendingLoads
                    melvebexCache.cache.clear()
                    melvebexCache.task = null
                    if (bitmaps != null) {
                        // Null values are stored as well; for example {3 to bitmap, 5 to null}
                        // puts both keys in the cache.
                        bitmaps.forEach { (k, v) -> melvebexCache.cache.put(k, v) }
                    }
                    if (bitmaps != null) {
                        // On success, each panel still showing child 0 gets its grid refreshed and
                        // is switched to child 1; calling this off the main thread throws.
                        if (MainThreads.isMainThread()) {
                            val holders = list.items
                            if (holders != null && !holders.isEmpty()) {
                                val iterator = holders.iterator()
                                while (iterator.hasNext()) {
                                    val next = iterator.next() as MelvebexPanelHolder
                                    val melvebexPanel = next.panel
                                    if (melvebexPanel.displayedChild == 0) {
                                        melvebexPanel.refreshGrid()
                                        melvebexPanel.displayedChild = 1
                                    }
                                }
                            }
                        } else {
                            throw HttpException("It must be called from the main thread")
                        }
                    } else {
                        if (MainThreads.isMainThread()) {
                            val holders = list.items
                            if (holders != null && !holders.isEmpty()) {
                                val iterator = holders.iterator()
                                while (iterator.hasNext()) {
                                    val holder = iterator.next() as MelvebexPanelHolder
                                    val psMelvebex = holder.panel
                                    if (psMelvebex.displayedChild == 0) {
                                        // On failure, panels still showing child 0 are switched to
                                        // child 2, and panels already on another child stay as
                                        // they are.
                                        psMelvebex.displayedChild = 2
                                    }
                                }
                            }
                        } else {
                            throw HttpException("It must be called from the main thread")
                        }
                    }
                }
            }

            else -> {
                val loginResult = result as LoginResult?
                val loginFragmentRef: LoginProgressFragment? =
                    ref.get() as LoginProgressFragment?

                if (loginFragmentRef != null) {
                    // The fragment stores the result before either branch runs, so
                    // maybeFinishLogin and the activity can both see it.
                    loginFragmentRef.loginParams = loginResult
                    // visible is set before maybeFinishLogin runs; any other status
                    // finishes the activity with the result.
                    if (loginResult!!.checkStatus == LoginStatus.LOGIN_OK) {
                        loginFragmentRef.visible = true
                        loginFragmentRef.maybeFinishLogin()
                    } else {
                        (loginFragmentRef.activity!! as LoginProgressActivity).finishWithResult(loginResult)
                    }
                }
            }
        }
    }
}
