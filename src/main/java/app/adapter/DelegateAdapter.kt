/*
 * Wraps one untyped delegate object and exposes it through many unrelated interfaces. Each method
 * casts delegate to the type it needs, so an adapter only works for the methods matching the
 * object it was built with; a wrong type fails at the cast. Delegates include a notification
 * Bundle, a ContentInfo.Builder, a ViewState holder, a WebView provider factory, an ApiClient and
 * a MultiHolder whose first element is a Context. For the Bundle, getParam sits under the typed
 * getters, and getLocalizedParam combines getParam and getJsonArrayParam.
 */
package app.adapter

import Rb.N_2
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.ResultReceiver
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import ads.admob.ShowContinuation as AdDisplayListener
import ads.admob.AdUnitController
import api.ApiClient
import app.configurator.RemoteConfigurator
import app.graphics.ItemHolder
import app.support.MultiHolder
import app.text.TextValue
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.ads.Do
import com.google.android.gms.internal.ads.Y5_2
import com.google.android.gms.internal.ads.cx
import com.google.android.gms.internal.ads.dy
import com.google.android.gms.internal.ads.hD
import com.google.android.gms.internal.ads.nx
import com.google.android.gms.internal.ads.sj
import com.google.android.gms.internal.play_billing.p0_2
import com.google.android.gms.tasks.TaskCompletionSource
import de.greenrobot.event.EventBus
import richtext.spans.SpanDrawer
import drawing.SpanPosition
import errors.ApiError
import app.ads2.AdDisplayPolicy as InterstitialFrequency
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import g0.x0_2
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import state.ErrorState
import state.IdleState
import state.LoadingState
import state.ProgressState
import state.ViewState
import java.io.IOException
import java.util.MissingFormatArgumentException
import java.util.Objects

/**
 * delegate is public and mutable. Any constructor or caller may replace it, and every later call
 * casts whatever object is there at that moment.
 */
open class DelegateAdapter(
    @JvmField var delegate: Any?
) : cx, nx, X5.a_2, T1.c_2, Rb.g_2<Any?>, U1.o_2, SpanDrawer, com.google.android.gms.common.api.internal.j, O0.a_2, f.b_2, AdUnitController, h3.l_2 {
    companion object {
        /**
         * True only when the short key "gcm.n.e" or its long form "gcm.notification.e" holds
         * exactly "1". A value of "true" gives false here, unlike getBooleanParam.
         */
        @JvmStatic
        fun hasNotificationFlag(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e") ||
                "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        /**
         * Used here only to shorten keys in warning logs: "gcm.n.badge" becomes "badge", while a
         * "gcm.notification." key is returned unchanged.
         */
        @JvmStatic
        fun stripNotificationPrefix(paramName: String): String {
            if (paramName.startsWith("gcm.n.")) {
                return paramName.substring("gcm.n.".length)
            }
            return paramName
        }
    }

    /**
     * Leaves delegate null. Methods that cast to a non-null type then fail until delegate is
     * assigned; drawOverlay and accept cast to nullable types.
     */
    constructor() : this(null)

    constructor(callback: j8.c_2) : this(null) {
        delegate = callback as k8.k_2
    }

    constructor(c: View) : this(null) {
        // On API level 30 and above the holder also receives the view through its c field; below
        // that a different holder is built from the same view.
        if (Build.VERSION.SDK_INT >= 30) {
            val holder = T1.y_2(1, c)
            holder.c = c
            delegate = holder
        } else {
            delegate = T1.e_2(1, c)
        }
    }

    constructor(i: Int, z: Boolean) : this(null) {
        // i picks the delegate. With 15 it is built from IdleState, and any value other than 14 or
        // 15 wraps this adapter itself.
        when (i) {
            14 -> delegate = l0.b_2.u(false)
            15 -> delegate = B8.V_2.b(IdleState)
            else -> delegate = U1.g_2(this)
        }
    }

    /**
     * The builder created here is what h, l, n and setExtras modify in place; nothing is produced
     * until build() is called.
     */
    constructor(c: ClipData, i: Int) : this(ContentInfo.Builder(c, i))

    constructor(g: T1.g_2) : this(null) {
        val f = g.a.p()
        // Fails early with a NullPointerException if p() returned null, before the cast to
        // ContentInfo.
        Objects.requireNonNull(f)
        delegate = ContentInfo.Builder(f as ContentInfo)
    }

    /** Looks up a notification key, falling back to its "gcm.notification." spelling. */
    fun getParam(k: String): String? {
        val bundle = delegate as Bundle
        var result = k
        // The exact key wins. Only when it is missing and uses the short prefix is the long
        // spelling tried, so a missing "gcm.n.title" with "gcm.notification.title" present reads
        // the latter. If neither exists, getString on the original key returns null.
        if (!bundle.containsKey(k) && k.startsWith("gcm.n.")) {
            val legacyKey = if (k.startsWith("gcm.n.")) k.replace("gcm.n.", "gcm.notification.") else k
            if (bundle.containsKey(legacyKey)) {
                result = legacyKey
            }
        }
        return bundle.getString(result)
    }

    /**
     * Only a view that has a parent is hidden, but the holder's selection is reset to 0 in either
     * case.
     */
    fun hideView(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (delegate as ItemHolder).select(0)
    }

    fun onNavigation(i: Int, info: U1.f_2?, k: String?, later: Bundle?) {}

    /** Keeps only the analytics keys and the sender. */
    fun filterBundle(): Bundle {
        val b = delegate as Bundle
        val filtered = Bundle(b)
        // Keys are removed from the copy while the original's key set is iterated, so the set
        // being walked is never modified during the loop.
        for (key in b.keySet()) {
            if (!key!!.startsWith("google.c.a.") && key != "from") {
                filtered.remove(key)
            }
        }
        return filtered
    }

    fun handleResult(i: Int, i2: Int, bundle: Bundle?): Boolean {
        return false
    }

    /** Errors stay; a progress state is only replaced by one of higher priority. */
    fun setState(newState: ViewState) {
        @Suppress("UNCHECKED_CAST")
        val stateFlow = delegate as B8.f0_2<ViewState>
        // j acts as a compare-and-set: the loop ends only when it accepts the value just read, so
        // a concurrent change makes the rule run again on the fresh value. Example: current
        // progress priority 2 with new priority 1 keeps the current state, and new priority 3
        // replaces it. Loading and Idle states are always replaced, and an ErrorState is never
        // replaced here.
        while (true) {
            val currentState = stateFlow.value
            val nextState = when (currentState) {
                is ProgressState -> if (newState.priority > currentState.priority) newState else currentState
                is LoadingState, IdleState -> newState
                is ErrorState -> currentState
            }
            if (stateFlow.j(currentState, nextState)) {
                break
            }
        }
    }

    /**
     * Runs only while behavior.d reports true. The float in the low 32 bits of available is added
     * to the current offset and passed to state.b. A nonzero value is returned only if that
     * changed state.c; otherwise 0L, which packs two 0.0f values.
     */
    override fun J(source: Int, available: Long): Long {
        val behavior = delegate as x0_2
        val state = behavior.a
        if (behavior.d.a() as Boolean) {
            val previousOffset = state.c.g()
            val currentOffset = state.c.g()
            state.b(Float.fromBits((available and 0xffffffffL).toInt()) + currentOffset)
            if (previousOffset != state.c.g()) {
                return D0.b_2.a(available, 0.0f, 2)
            }
        }
        return 0L
    }

    /**
     * The next index comes from the view passed in, but the page change is applied to the
     * provider's own pager, and only when its r flag is set. The method returns true either way.
     */
    override fun d(view: View): Boolean {
        val pager = view as ViewPager2
        val provider = delegate as A3.n_2
        val item = pager.currentItem + 1
        val viewPager = provider.e as ViewPager2
        if (viewPager.r) {
            viewPager.b(item)
        }
        return true
    }

    override suspend fun P(consumed: Long, available: Long): t1.q_2 {
        val behavior = delegate as x0_2
        val state = behavior.a
        // When the available amount is positive and the offset sits at either bound (0 or
        // state.a), state.b is reset to 0 before settling.
        if (t1.q_2.c(available) > 0.0f && (state.c.g() == 0.0f || state.c.g() == state.a)) {
            state.b.i(0.0f)
        }
        val parentConsumed = t1.q_2(0L).a
        val settled = g0.r_2.e(state, t1.q_2.c(available), behavior.c, behavior.b)
        return t1.q_2(t1.q_2.e(parentConsumed, settled.a))
    }

    /**
     * Wraps the result with code 18 and passes it to b1 while holding the target's lock. The j
     * method below locks the same object, so the two calls never interleave.
     */
    override fun a(result: Any?) {
        val target: hD = delegate as sj
        val value = result as S4.s_2
        synchronized(target) {
            target.b1(Do(18, value))
        }
    }

    /** Sends the request as a one-way binder transaction. */
    override fun accept(client: Any?, completion: Any?) {
        val gmsClient: d5.e_2 = client as f5.d_2
        @Suppress("UNCHECKED_CAST")
        val source = completion as TaskCompletionSource<Any?>
        val service: Y5_2 = gmsClient.q() as f5.a_2
        val request = delegate as d5.m_2?
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.c)
        o5.a_2.a
        // A presence flag of 1 or 0 comes before the request, so the receiving side knows whether
        // a request body follows.
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call does not
            // wait for the remote side.
            service.b.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        // Completed with null as soon as the transaction is sent. If transact throws, this line is
        // skipped and the exception propagates.
        source.setResult(null)
    }

    override fun b(): r6.b_2 {
        val loader = delegate as S4.j
        // Requests a "BANNER" load from the delegate with a fresh empty Bundle.
        return loader.b4(loader.c, null, "BANNER", null, null, 0, null, Bundle(), null).b.c() as r6.b_2
    }

    override fun build(): T1.g_2 {
        return T1.g_2(T1.e_2((delegate as ContentInfo.Builder).build()))
    }

    /**
     * A null delegate draws nothing.
     */
    override fun drawOverlay(drawScope: G0.d_2, position: SpanPosition) {
        val x = position.x
        val bitmap = delegate as E0.f_2? ?: return
        // In RTL layouts the bitmap is shifted left by its width so that it ends at x. For
        // example, x=100 and width 40 give left 60.
        val left = if (position.layoutDirection == r1.j.Rtl) x - bitmap.a.width else x
        val top = position.y
        val packedLeft = left.toRawBits().toLong()
        // The raw float bits of left go in the high 32 bits and those of top in the low 32 bits of
        // one Long offset.
        G0.d_2.e0(drawScope, bitmap, (top.toRawBits().toLong() and 0xffffffffL) or (packedLeft shl 32), null, 60)
    }

    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        val factory = delegate as WebViewProviderFactoryBoundaryInterface
        return d9.a_2.h(WebViewProviderBoundaryInterface::class.java, factory.createWebView(view)) as WebViewProviderBoundaryInterface
    }

    /**
     * Asks the shared frequency policy whether a chat interstitial is due; load below records each
     * show time through the same policy's preferences.
     */
    override fun isLoaded(): Boolean {
        val holder = delegate as MultiHolder
        return InterstitialFrequency.getInstance(holder.first as Context).isChatInterstitialDue()
    }

    override fun g(result: Any?) {
        val activity = delegate as ProxyBillingActivityV2
        val activityResult = result as f.a_2
        val data: Intent? = activityResult.b
        // The billing response code is parsed from the returned Intent, and the same code is
        // forwarded to the waiting receiver when there is one.
        val responseCode = p0_2.c(data, "ProxyBillingActivityV2").a
        val receiver: ResultReceiver? = activity.x
        if (receiver != null) {
            receiver.send(responseCode, data?.extras)
        }
        val resultCode = activityResult.a
        // Logs when the activity result is not RESULT_OK (-1) or the billing code is not OK (0).
        // The proxy activity is finished in every case.
        if (resultCode != -1 || responseCode != 0) {
            p0_2.f(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode
            )
        }
        activity.finish()
    }

    override fun g0(source: Int, consumed: Long, available: Long): Long {
        val behavior = delegate as x0_2
        val state = behavior.a
        // Does nothing unless behavior.d reports true. Otherwise the float in consumed's low 32
        // bits is added to both the content offset and the height offset, and 0L is returned.
        if (!(behavior.d.a() as Boolean)) {
            return 0L
        }
        val contentOffset = state.b.g()
        val consumedYBits = (consumed and 0xffffffffL).toInt()
        state.b.i(Float.fromBits(consumedYBits) + contentOffset)
        val heightOffset = state.c.g()
        state.b(Float.fromBits(consumedYBits) + heightOffset)
        return 0L
    }

    /**
     * Reads the same holder that setState updates, without changing it.
     */
    fun getCurrentState(): ViewState {
        @Suppress("UNCHECKED_CAST")
        return (delegate as B8.f0_2<ViewState>).value
    }

    override fun getAdUnitId(): String? {
        val holder = delegate as MultiHolder
        // The ad unit id comes from remote config, not from code.
        return RemoteConfigurator.getInstance(holder.first as Context).getString("admob_chat_interstitial_unit_id")
    }

    override fun getStatics(): StaticsBoundaryInterface {
        val factory = delegate as WebViewProviderFactoryBoundaryInterface
        return d9.a_2.h(StaticsBoundaryInterface::class.java, factory.getStatics()) as StaticsBoundaryInterface
    }

    override fun h(f: Uri?) {
        (delegate as ContentInfo.Builder).setLinkUri(f)
    }

    /**
     * The helper's i(false) runs only when o accepts the loaded typeface.
     */
    override fun i(typeface: Typeface) {
        val helper = delegate as S5.b_2
        if (helper.o(typeface)) {
            helper.i(false)
        }
    }

    override fun j(throwable: Throwable) {
        val target: hD = delegate as sj
        val messageStr = throwable.message
        synchronized(target) {
            target.b1(dy(messageStr, 5))
        }
    }

    /** Stores when the chat interstitial was last shown. */
    override fun load() {
        val holder = delegate as MultiHolder
        val frequency = InterstitialFrequency.getInstance(holder.first as Context)
        val currentTimeMillis = System.currentTimeMillis()
        val preferences = frequency.getPreferences()
        // Skips the write when the same millisecond is already stored.
        if (preferences.lastChatInterstitialTime == currentTimeMillis) {
            return
        }
        // The in-memory field is updated first; apply() then writes the preference to disk
        // asynchronously, so a read right after sees the new value through the field.
        preferences.lastChatInterstitialTime = currentTimeMillis
        val editor: SharedPreferences.Editor = preferences.sharedPreferences.edit()
        editor.putLong("last_chat_interstitial_time", currentTimeMillis)
        editor.apply()
    }

    override fun l(i: Int) {
        (delegate as ContentInfo.Builder).setFlags(i)
    }

    override fun setExtras(bundle: Bundle?) {
        (delegate as ContentInfo.Builder).setExtras(bundle)
    }

    override fun isReadyToShow(): Boolean? {
        val holder = delegate as MultiHolder
        return RemoteConfigurator.getInstance(holder.first as Context).getBoolean("interstitial_muted")
    }

    override fun show(activity: activities.CompatActivity, listener: AdDisplayListener): Any? {
        // Starts the suspend block on the current thread with listener as its continuation. The
        // return value is either the finished result or the COROUTINE_SUSPENDED marker, after
        // which listener receives the result.
        return suspend { MultiHolder.shouldShowInterstitial(delegate as MultiHolder, activity) }.startCoroutineUninterceptedOrReturn(listener)
    }

    fun getBooleanParam(k: String): Boolean {
        val value = getParam(k)
        // True for "1" or a case-insensitive "true"; a missing key or "yes" gives false.
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    override fun m(): Array<String> {
        return (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun n(f: ClipData) {
        (delegate as ContentInfo.Builder).setClip(f)
    }

    fun getFragmentInfo(i: Int): U1.f_2? {
        return null
    }

    /**
     * A missing or empty value returns null without logging. A non-numeric one such as "3a" under
     * "gcm.n.badge" logs "badge(3a)" and returns null.
     */
    fun getIntParam(k: String): Int? {
        val value = getParam(k)
        if (TextUtils.isEmpty(value)) {
            return null
        }
        try {
            return Integer.parseInt(value)
        } catch (e: NumberFormatException) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(k) + "(" + value + ") into an int")
            return null
        }
    }

    fun getFallbackFragment(i: Int): U1.f_2? {
        return null
    }

    override fun e(call: Rb.d_2<Any?>, response: N_2<Any?>) {
        val client = delegate as ApiClient
        val rawResponse = response.a
        // Successful responses post nothing. For failures the message comes from the JSON "result"
        // object when its code is positive, otherwise from a resource formatted with the raw
        // response's d value.
        if (!rawResponse.d()) {
            val message: String = try {
                val body = response.c
                val text = body!!.d()
                var error: ApiError? = null
                // Malformed JSON leaves error null, so code becomes 0 and the generic formatted
                // message is used.
                try {
                    val result = JSONObject(text).getJSONObject("result")
                    error = ApiError(0, result)
                } catch (e: JSONException) {
                }
                val code = if (error != null) error.code ?: 0 else 0
                if (code > 0) {
                    ApiClient.errorMessage(client, error!!.details, code)
                } else {
                    client.context.getString(2131886795, rawResponse.d)
                }
            } catch (e: IOException) {
                client.context.getString(2131886343)
            }
            EventBus.getDefault().post(TextValue(message))
        }
    }

    override fun p(call: Rb.d_2<Any?>, throwable: Throwable) {
        val message = (delegate as ApiClient).context.getString(2131886343)
        EventBus.getDefault().post(TextValue(message))
    }

    /**
     * Used by getLocalizedParam for the "_loc_args" array. Empty input returns null quietly, while
     * malformed JSON is logged and also returns null.
     */
    fun getJsonArrayParam(k: String): JSONArray? {
        val value = getParam(k)
        if (TextUtils.isEmpty(value)) {
            return null
        }
        try {
            return JSONArray(value)
        } catch (e: JSONException) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(k) + ": " + value + ", falling back to default")
            return null
        }
    }

    /** Returns the value for the key, or the string resource named by its "_loc_key" variant. */
    fun getLocalizedParam(resources: Resources, packageName: String, k: String): String? {
        val value = getParam(k)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        // For "gcm.n.title" this reads "gcm.n.title_loc_key", with the same long-prefix fallback
        // as any other key.
        val locKey = k + "_loc_key"
        val resourceName = getParam(locKey)
        if (TextUtils.isEmpty(resourceName)) {
            return null
        }
        val identifier = resources.getIdentifier(resourceName, "string", packageName)
        // getIdentifier returns 0 when no string resource has that name.
        if (identifier == 0) {
            Log.w("NotificationParams", stripNotificationPrefix(locKey) + " resource not found: " + k + " Default value will be used.")
            return null
        }

        val json = getJsonArrayParam(k + "_loc_args")
        var obj: Array<String?>? = null
        if (json != null) {
            val argsJson: JSONArray = json
            val length = argsJson.length()
            val args = arrayOfNulls<String>(length)
            var i = 0
            while (true) {
                if (i >= length) {
                    break
                }
                // optString converts each element to text, so [5, "x"] becomes {"5", "x"}.
                args[i] = argsJson.optString(i)
                i++
            }
            obj = args
        }
        if (obj == null) {
            return resources.getString(identifier)
        }
        try {
            // Extra arguments are ignored by the formatter. Too few throw
            // MissingFormatArgumentException, which is logged and gives null instead of the
            // unformatted string.
            return resources.getString(identifier, *obj)
        } catch (e: MissingFormatArgumentException) {
            Log.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix(k) + ": " + obj.contentToString() + " Default value will be used.", e)
            return null
        }
    }
}
