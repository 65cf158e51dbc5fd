/*
 * Provides one Function0 that picks, by id, one of many small actions, each casting arg to the
 * type that case needs. Some cases build and return objects such as service clients, system
 * managers, loaders and view models. Others act on arg and return Unit or true. Any id outside 0
 * to 28 treats arg as a FrameRecomposer and resumes its pending frame awaiter. An arg of the wrong
 * type for its id throws ClassCastException.
 */
package app.premium.ui

import account.Account
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.conversation.ConversationApi as AolService
import appmodels.AppViewModel
import appstate.AppStateModel
import callbacks.CallbackSwitch
import network.HttpClients
import com.google.android.gms.internal.ads.vd
import components.BackDispatcher
import components.FilterLambda
import components.HostActivity
import config.RemoteConfig
import defaults.Defaults
import okio.Path.Companion.toOkioPath
import app.billing.ui.Orientation
import handlers.ServiceHandler
import holders.ValueHolder
import host.ServiceHost
import http.HttpClient
import httputil.Durations
import inputmethod.InputMethodHost
import inputmethod.InputView
import invalidation.NodeInvalidation
import invitationsapi.InvitationsApi
import app.invitations.InvitationManager
import java.io.File
import java.net.URI
import java.net.URL
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import loader.HttpLoader
import modifiers.AttachableNode
import nodelookup.NodeLookup
import notifications.NotificationsModule
import app.notifications.NotificationApi as NotificationsApi
import peeks.PeeksApi
import peeks.PeeksLoader
import pending.PendingTask
import pl.pellefen.ggpremium.ui.GGPremiumBenefitsActivity
import pl.pellefen.ggservice.GGService
import pl.pellefen.interlocutorevents.ui.InterlocutorEventsFragment
import resourcefs.ClasspathVolume
import resourcefs.ZipVolumes
import runtime.FrameRecomposer
import runtime.RecomposerState
import services.AolClient
import services.AppHolder
import services.ItemMapper
import services.ItemSource
import storage.StorageHandle
import storage.StorageHelper
import text.StyledText
import textinput.FieldState
import textinput.ScrollerPosition
import textnodes.FieldTextNode
import textnodes.PlainTextNode
import theme.Palette
import units.PackedSize
import units.SizeHolder
import work.WorkHost
import work.WorkTask

class ProviderSwitch(val id: Int, val arg: Any?) : app.functions.Function0 {
    /**
     * The Palette is ignored; id 24 makes invoke run the PendingTask and return true.
     */
    constructor(factory: PendingTask, colors: Palette) : this(24, factory)

    override fun invoke(): Any? {
  // Every matched branch returns, so only ids with no branch fall through to the recomposer code
  // after the when.
  when (id) {
  0 -> {
      val activity = arg as GGPremiumBenefitsActivity
      activity.finish()
      activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.messenger.example/info/premium")))
      return Unit
  }
  // Returns arg itself, checked only as a nullable StyledText.
  1 -> return arg as StyledText?
  2 -> {
      // The new scroller position starts at offset 0 for the given orientation.
      return ScrollerPosition((arg as Orientation), 0.0f)
  }
  3 -> return (arg as FieldState).currentValue()
  4 -> {
      val packed = (arg as SizeHolder).packed()
      return PackedSize(packed)
  }
  5 -> {
      val app: Context = arg as GGService
      return app.getSystemService(NotificationManager::class.java)
  }
  6 -> {
      // The !! throws NullPointerException if the fragment has no account: its chats' store.
      val friendsState = (arg as InterlocutorEventsFragment).profileCallbacks!!
      return friendsState.getStorage()
  }
  7 -> {
      val disableItem = arg as WorkHost
      // Queues a WorkTask on the host's executor and returns Unit without waiting for the task.
      disableItem.executor().execute(WorkTask(disableItem, 0))
      return Unit
  }
  8 -> return (arg as StorageHelper).openStorage()
  9 -> {
      (arg as StorageHandle).close()
      return Unit
  }
  10 -> return (arg as Array<*>).iterator()
  11 -> {
      val dispatchItem = arg as AttachableNode
      // Looks the node up only while it is attached; a detached node yields the shared fallback.
      return if (dispatchItem.attached) NodeLookup.find(dispatchItem) else Defaults.fallback
  }
  12 -> {
      val shellState = arg as ServiceHost
      // The cast throws if the handler value is null or is not a ServiceHandler.
      return shellState.services.handler.value as ServiceHandler
  }
  13 -> {
      return HttpLoader((arg as ValueHolder).value as HttpClient)
  }
  14 -> {
      // The context comes from the target, so the target must be a View or this cast throws.
      val ctx = ((arg as InputMethodHost).target as View).context
      return ctx.getSystemService("input_method") as InputMethodManager
  }
  15 -> {
      val view = (arg as InputView).view
      // The false argument is BaseInputConnection's fullEditor flag, so the connection is created
      // without full-editor mode.
      return BaseInputConnection(view, false)
  }
  16 -> {
      val layoutInput = arg as FieldTextNode
      // Clears the cached layout, then invalidates the node's draw, measurement and semantics;
      // case 17 repeats this for a PlainTextNode.
      layoutInput.pendingLayout = null
      NodeInvalidation.invalidateDraw(layoutInput)
      NodeInvalidation.invalidateMeasurement(layoutInput)
      NodeInvalidation.invalidateSemantics(layoutInput)
      return true
  }
  17 -> {
      val textInput = arg as PlainTextNode
      textInput.pendingLayout = null
      NodeInvalidation.invalidateDraw(textInput)
      NodeInvalidation.invalidateMeasurement(textInput)
      NodeInvalidation.invalidateSemantics(textInput)
      return true
  }
  18 -> {
      val module = arg as NotificationsModule
      val companion = RemoteConfig.holder
      val ctx = module.context as Context
      val fm = companion.get(ctx) as RemoteConfig
      val clientFactory = module.account as Account
      // The HTTP client is the one for the module's account id, and remote config is fetched with
      // the module's context.
      val client = (HttpClients.holder.get(ctx) as HttpClients).forAccount(clientFactory.id)
      // Cases 18, 19, 22 and 25 follow the same sequence: set b to a per-account client, pass a
      // remote-config URL to d, then call e and k with the API interface. Only the client, the
      // config key and the interface differ.
      val builder = vd(3)
      builder.b = client
      builder.d(fm.read("notificationsUrl"))
      return builder.e().k(NotificationsApi::class.java) as NotificationsApi
  }
  19 -> {
      val clientFactory = arg as InvitationManager
      val ctx = clientFactory.context
      val client = (HttpClients.holder.get(ctx as Context) as HttpClients).forAccount((clientFactory.account as Account).id)
      val dispatchItem = vd(3)
      dispatchItem.d((clientFactory.config as RemoteConfig).read("invitationsUrl"))
      dispatchItem.b = client
      return dispatchItem.e().k(InvitationsApi::class.java) as InvitationsApi
  }
  20 -> {
      val b = arg as HostActivity
      // The activity is wrapped in a CallbackSwitch with id 15, which becomes the dispatcher's
      // callback.
      val x = CallbackSwitch(15, b)
      return BackDispatcher(x)
  }
  21 -> {
      val bundle = arg as ClasspathVolume
      val r = bundle.classLoader
      val f = bundle.system
      val h = r.getResources("")
      // Only resources with the file protocol are kept, each paired with the volume's file system
      // and its local path; other protocols are dropped.
      val hy = Collections.list(h)
      val hy1 = ArrayList<Any>()
      for (obj in hy) {
  val url = obj as URL
  if (url.protocol == "file") {
  hy1.add(Pair(f, File(url.toURI()).toOkioPath()))
  }
}
      // Each jar manifest found on the classpath marks one jar, which is opened as a zip volume
      // and paired with the classpath root.
      val properties = r.getResources("META-INF/MANIFEST.MF")
      val list = Collections.list(properties)
      val unit = ArrayList<Any>()
      val iterator = list.iterator()
      while (iterator.hasNext()) {
  val any = iterator.next()
  val url = any as URL
  val u1 = url.toString()
  val property = u1 as String
  if (property.startsWith("jar:file:", false)) {
  // the jar path sits between the "jar:" scheme and the "!" separator
  val zVar = property.lastIndexOf("!")
  // URLs with no '!' are skipped.
  if (zVar != -1) {
  // Example: for jar:file:/a/b.jar!/META-INF/MANIFEST.MF, the substring from index 4 up to the
  // last '!' is file:/a/b.jar, which becomes the path /a/b.jar.
  val uRICreate = property.substring(4, zVar)
  val uRICreate1 = URI.create(uRICreate)
  val zipVolume = ZipVolumes.open(File(uRICreate1).toOkioPath(), f, FilterLambda(2))
  val m = ClasspathVolume.root
  unit.add(Pair(zipVolume, m))
}
}
}
      // Directory entries come before jar entries in the combined list.
      val result = hy1 + unit
      return result
  }
  22 -> {
      val searchItem = arg as PeeksLoader
      val dispatchItem = vd(3)
      val nloClient = searchItem.repository
      dispatchItem.d(nloClient.config.read("peeksUrl"))
      val url = searchItem.accountId
      val url1 = nloClient.httpClients.forAccount(url)
      val httpUrl = url1.toBuilder()
      // The connect, read and write timeouts are each 3 seconds, converted to milliseconds, and
      // are set on a builder taken from the account's client.
      val timeUnit = TimeUnit.SECONDS
      val httpKey = Durations.toCheckedMillis(3L, timeUnit)
      httpUrl.connectTimeout = httpKey
      val httpUrl1 = Durations.toCheckedMillis(3L, timeUnit)
      httpUrl.readTimeout = httpUrl1
      val httpUrl3 = Durations.toCheckedMillis(3L, timeUnit)
      httpUrl.writeTimeout = httpUrl3
      val httpUrl2 = HttpClient(httpUrl)
      dispatchItem.b = httpUrl2
      val r = dispatchItem.e()
      val h = r.k(PeeksApi::class.java) as PeeksApi
      return h
  }
  23 -> {
      @Suppress("UNCHECKED_CAST")
      (arg as (Boolean) -> Unit)(false)
      return Unit
  }
  24 -> {
      (arg as PendingTask).run()
      return true
  }
  25 -> {
      val authItem = arg as AolClient
      val builderNode = vd(3)
      val bundleWrapper = authItem.repository
      val urlPool = bundleWrapper.httpClients
      builderNode.b = urlPool.forAccount(authItem.accountId)
      val conn = (RemoteConfig.holder.get(bundleWrapper.context) as RemoteConfig)
      builderNode.d(conn.read("aolUrl"))
      val r = builderNode.e()
      val aol = r.k(AolService::class.java) as AolService
      return aol
  }
  26 -> return ItemMapper.map((arg as ItemSource).items())
  27 -> {
      return AppViewModel((arg as AppHolder).application())
  }
  28 -> {
      return AppStateModel((arg as Application))
  }
    }
  // Any id not handled above lands here, so arg must be a FrameRecomposer.
  val recomposer = arg as FrameRecomposer
  // The awaiter is read and the state is checked under the state lock; the resume happens only
  // after the lock is released.
  val obj = synchronized(recomposer.stateLock) {
      val awaiter = recomposer.pendingAwaiter()
      // A state ordered at or before ShuttingDown throws a CancellationException caused by
      // closeCause, so a shut-down recomposer never resumes its awaiter.
      if ((recomposer.stateFlow.value as RecomposerState) <= RecomposerState.ShuttingDown) {
          val context = recomposer.closeCause
          val cancellation = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
          cancellation.initCause(context)
          throw cancellation
      }
      awaiter
  }
  // A null awaiter means nothing was waiting, and only Unit is returned.
  obj?.resume(Unit)
  return Unit
}
}
