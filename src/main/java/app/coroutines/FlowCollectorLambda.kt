@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import T1.w0_2
import T1.x0_2
import T1.y0_2
import ads.admob.AdUnitController
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.preference.PreferenceScreen
import app.billing.BillingManager
import app.consent.AppLovinCrossConsentAgreement
import app.core.ActionDispatcher
import app.gallery.GalleryViewModel
import app.gallery2.GalleryEntry
import app.gallery2.GalleryItem
import app.image.DrawableUtils
import app.login.LoginHelper
import app.roulette.RouletteStartupCoroutine
import app.theme.ThemeHelper
import im.token.ImToken
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import pl.pellefen.R
import pl.pellefen.billing.BillingStatus
import pl.pellefen.billing.BillingStatusLoading
import pl.pellefen.billing.BillingStatusState
import pl.pellefen.billing.DialogEffect
import pl.pellefen.billing.ExternalConsumeError
import pl.pellefen.billing.SnackbarEffect
import pl.pellefen.billing.SubscriptionActive
import pl.pellefen.billing.SubscriptionNotActive
import pl.pellefen.billing.UiEffectMarker
import pl.pellefen.gallery.client.GalleryItem as GalleryChatItem
import pl.pellefen.gallery.viewpager.GalleryViewPager
import pl.pellefen.preferences.BillingPreference
import pl.pellefen.preferences.NoBackupPreferences
import pl.pellefen.preferences.PremiumLevel
import pl.pellefen.preferences.SettingsFragment
import pl.pellefen.preferences.ThemeSettingsActivity

/**
 * One collector that holds many behaviours; caseIndex picks the branch in emit, and the meaning of
 * first and second depends on that branch. Any index outside 0..16 falls to the last branch.
 */
class FlowCollectorLambda : FlowCollector<Any?> {
	/**
	 * This constructor always builds case 2: run the action on each value, then pass the value on
	 * to the collector.
	 */
	constructor(collector: FlowCollector<Any?>, action: suspend (Any?) -> Unit) {
		caseIndex = 2
		second = collector
		first = action
	}

	override suspend fun emit(value: Any?) {
		when (caseIndex) {
			0 -> {
				// Stops the collection as soon as the predicate rejects a value.
				if (!(first as suspend (Any?) -> Boolean)(value)) throw AbortFlowException(this)
				(second as FlowCollector<Any?>).emit(value)
			}

			1 -> {
				// Keeps the first matching value and stops the collection.
				if ((first as suspend (Any?) -> Boolean)(value)) {
					(second as Ref.ObjectRef<Any?>).element = value
					// Collection stops after the first match, so the reference keeps that match
					// and is never overwritten.
					throw AbortFlowException(this)
				}
			}

			2 -> {
				(first as suspend (Any?) -> Unit)(value)
				(second as FlowCollector<Any?>).emit(value)
			}

			3 -> {
				val result = value as D2.a_2
				(first as MutableState<Boolean>).value = true
				(second as l0.f0_2).i(result.c)
			}

			4 -> {
				val interaction = value as Interaction
				val focusInteractions = first as ArrayList<Interaction>
				when (interaction) {
					is FocusInteraction.Focus -> focusInteractions.add(interaction)
					is FocusInteraction.Unfocus -> focusInteractions.remove(interaction.focus)
				}
				(second as MutableState<Boolean>).value = !focusInteractions.isEmpty()
			}

			5 -> {
				if ((value as ImToken).hasValue()) {
					(first as GalleryViewModel).refresh()
					(second as CoroutineScope).cancel(null)
				}
			}

			6 -> {
				val chatItems = value as List<GalleryChatItem>?
				val previewUrl = (first as () -> Any?)() as String?
				if (chatItems == null || chatItems.isEmpty() && (previewUrl == null || previewUrl.isEmpty())) return
				val viewPager = second as GalleryViewPager
				val adapter = viewPager.galleryAdapter
				var galleryItems: List<GalleryItem> = chatItems.map { chatItem ->
					val id = chatItem.uuid
					val uri = Uri.parse(viewPager.galleryUrl + "api/gallery/" + id)
					GalleryItem(id, uri, chatItem.description, chatItem.isMain, chatItem.isPrivate, chatItem.size)
				}
				if (previewUrl != null && previewUrl.isNotEmpty()) {
					val uri = Uri.parse(previewUrl)
					// The preview is put ahead of the chat items with an empty id, so it becomes
					// the first new entry.
					galleryItems = listOf(GalleryItem("", uri, "", true, true, null)) + galleryItems
				}
				val entries = adapter.items
				// Every entry except the first is replaced. With 5 entries, removedCount is 4,
				// positions 1..4 go and new items are inserted at 1. With no entries, removedCount
				// is -1, nothing is removed and insertion starts at 0.
				val removedCount = entries.size - 1
				if (removedCount > 0) {
					// Everything except the first entry is replaced.
					while (entries.size > 1) entries.removeAt(entries.size - 1)
					adapter.notifyItemRangeRemoved(1, removedCount)
				}
				val insertPosition = entries.size
				entries.addAll(galleryItems.map { GalleryEntry(it) })
				adapter.preloadAround(0)
				adapter.notifyItemRangeInserted(insertPosition, galleryItems.size)
			}

			7 -> {
				val interaction = value as Interaction
				val target = second as P.b0
				val interactions = first as MutableObjectList<Interaction>
				// Start events are added, and end events remove the start they pair with, so a
				// flag stays set until every start it came from has ended.
				if (interaction !is HoverInteraction.Enter && interaction !is FocusInteraction.Focus && interaction !is PressInteraction.Press) {
					when (interaction) {
						is HoverInteraction.Exit -> interactions.remove(interaction.enter)
						is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
						is PressInteraction.Release -> interactions.remove(interaction.press)
						is PressInteraction.Cancel -> interactions.remove(interaction.press)
					}
				} else {
					interactions.add(interaction)
				}
				// Bit flags: 1 focused, 2 hovered, 4 pressed.
				var flags = 0
				interactions.forEach { item ->
					when (item) {
						is HoverInteraction.Enter -> flags = flags or 2
						is FocusInteraction.Focus -> flags = flags or 1
						is PressInteraction.Press -> flags = flags or 4
					}
				}
				target.b.i(flags)
			}

			8 -> {
				val targetOffset = value as Offset
				val animatable = first as Animatable<Offset, AnimationVector2D>
				// Animates only when both offsets are specified and y differs. A change in x
				// alone, or any unspecified offset, snaps at once.
				if (animatable.value.isSpecified && targetOffset.isSpecified && animatable.value.y != targetOffset.y) {
					(second as CoroutineScope).launch { animatable.animateTo(targetOffset) }
				} else {
					animatable.snapTo(targetOffset)
				}
			}

			9 -> {
				val interaction = value as Interaction
				val node = first as f0.a_2
				// Press events never reach the layer. They are handled at once when node.w is set,
				// otherwise queued in node.x.
				if (interaction is PressInteraction) {
					if (node.w) node.J0(interaction) else node.x.add(interaction)
					return
				}
				val scope = second as CoroutineScope
				// The layer is created on the first non-press event and kept on the node, and a
				// redraw is requested for it.
				val layer = node.t ?: F2.o_2().also { created ->
					val bounded = node.p
					val rippleAlpha = node.s
					created.a = bounded
					created.c = rippleAlpha
					created.b = Animatable(0.0f)
					created.e = ArrayList<Interaction>()
					node.invalidateDraw()
					node.t = created
				}
				val interactions = layer.e as ArrayList<Interaction>
				val isHoverEnter = interaction is HoverInteraction.Enter
				if (isHoverEnter) interactions.add(interaction)
				else if (interaction is HoverInteraction.Exit) interactions.remove(interaction.enter)
				else if (interaction is FocusInteraction.Focus) interactions.add(interaction)
				else if (interaction is FocusInteraction.Unfocus) interactions.remove(interaction.focus)
				else if (interaction is DragInteraction.Start) interactions.add(interaction)
				else if (interaction is DragInteraction.Stop) interactions.remove(interaction.start)
				else if (interaction is DragInteraction.Cancel) interactions.remove(interaction.start)
				else return
				val current = interactions.lastOrNull()
				// Only the newest open interaction drives the alpha, and nothing animates while it
				// stays the same.
				if (layer.d as Interaction? == current) return
				if (current != null) {
					val rippleAlpha = (layer.c as () -> Any?)() as f0.b_2
					val targetAlpha = if (current is HoverInteraction.Enter) rippleAlpha.c
					else if (current is FocusInteraction.Focus) rippleAlpha.b
					else if (current is DragInteraction.Start) rippleAlpha.a
					else 0.0f
					var spec: TweenSpec<Float> = f0.f_2.a
					if (current !is HoverInteraction.Enter) {
						if (current is FocusInteraction.Focus) {
							spec = TweenSpec(durationMillis = 45, easing = y.z_2.c)
						} else if (current is DragInteraction.Start) {
							spec = TweenSpec(durationMillis = 45, easing = y.z_2.c)
						}
					}
					scope.launch { layer.b.animateTo(targetAlpha, spec) }
				} else {
					val previous = layer.d as Interaction?
					var spec: TweenSpec<Float> = f0.f_2.a
					// The 150 ms fade-out applies only when the interaction that just ended was a
					// drag start.
					if (previous !is HoverInteraction.Enter && previous !is FocusInteraction.Focus && previous is DragInteraction.Start) {
						spec = TweenSpec(durationMillis = 150, easing = y.z_2.c)
					}
					scope.launch { layer.b.animateTo(0.0f, spec) }
				}
				layer.d = current
			}

			10 -> {
				val interaction = value as Interaction
				val focusInteractions = first as ArrayList<Interaction>
				when (interaction) {
					is FocusInteraction.Focus -> focusInteractions.add(interaction)
					is FocusInteraction.Unfocus -> focusInteractions.remove(interaction.focus)
				}
				val isFocused = !focusInteractions.isEmpty()
				val node = second as g0.j1_2
				// N0 runs only when the focused state flips, not on every focus event.
				if (isFocused != node.u) {
					node.u = isFocused
					node.N0()
				}
			}

			11 -> {
				val interaction = value as Interaction
				val pressCount = first as Ref.IntRef
				when (interaction) {
					is PressInteraction.Press -> pressCount.element++
					is PressInteraction.Release -> pressCount.element--
					is PressInteraction.Cancel -> pressCount.element--
				}
				// Pressed while more Press events have arrived than Release or Cancel ones.
				// Example: two presses and one release give 1, still pressed.
				val isPressed = pressCount.element > 0
				val node = second as g0.Z2_2
				if (node.r != isPressed) {
					node.r = isPressed
					node.invalidateMeasurement()
				}
			}

			12 -> {
				val status = value as BillingStatus
				val lastStatus = first as Ref.ObjectRef<BillingStatus?>
				// Repeated equal statuses do nothing. The last status is recorded even when the
				// preference is missing.
				if (status != lastStatus.element) {
					val fragment = second as SettingsFragment
					val context = fragment.requireContext()
					val billingPref = fragment.L0<BillingPreference>("billing_preference")
					if (billingPref != null) if (status == SubscriptionNotActive) {
						val title = fragment.getString(R.string.premium_app_name)
						val summary = fragment.getString(R.string.premium_ad_text)
						// Each property calls g() only when its value actually changes.
						if (!TextUtils.equals(title, billingPref.title)) {
							billingPref.title = title
							billingPref.g()
						}
						billingPref.summary = summary
						// This version's row has a title, a card and a summary colour: the card takes
						// the background's start colour, the summary its end colour.
						val titleColor = context.getColor(R.color.ui_red)
						if (titleColor != billingPref.titleTextColor) {
							billingPref.titleTextColor = titleColor
							billingPref.g()
						}
						val backgroundStartColor = context.getColor(R.color.ui_blue_dark)
						if (backgroundStartColor != billingPref.cardBackgroundColor) {
							billingPref.cardBackgroundColor = backgroundStartColor
							billingPref.g()
						}
						val backgroundEndColor = context.getColor(R.color.ui_blue_light)
						if (backgroundEndColor != billingPref.summaryTextColor) {
							billingPref.summaryTextColor = backgroundEndColor
							billingPref.g()
						}
						val drawable = checkNotNull(context.getDrawable(R.drawable.ic_icon_heart))
						val tintedDrawable = DrawableUtils.tintFromColorRes(context, drawable, 2131100242)
						if (billingPref.icon !== tintedDrawable) {
							billingPref.icon = tintedDrawable
						}
					} else {
						// Removes the billing preference from the screen; its list shows the rest.
						val preferenceScreen = fragment.preferenceScreen
						preferenceScreen.removePreference(billingPref)
						billingPref.g()
					}
					lastStatus.element = status
				}
			}

			13 -> {
				// The premium level only triggers a check. The theme is read again, and the insets
				// controller is updated only when light or dark changed.
				value as PremiumLevel
				val activity = first as ThemeSettingsActivity
				val isLightTheme = ThemeHelper.isLightTheme(activity)
				val lastIsLightTheme = second as Ref.BooleanRef
				if (isLightTheme != lastIsLightTheme.element) {
					lastIsLightTheme.element = isLightTheme
					val window = activity.window
					val decorView = activity.window.decorView
					val keyboardController = O7.u_2(decorView)
					val sdkInt = Build.VERSION.SDK_INT
					// A different controller type is used for API 35 and up, API 30 and up, and
					// older versions.
					val insetsController = when {
						sdkInt >= 35 -> y0_2(window, keyboardController)
						sdkInt >= 30 -> x0_2(window, keyboardController)
						else -> w0_2(window, keyboardController)
					}
					insetsController.x(isLightTheme)
				}
			}

			14 -> {
				val status = value as BillingStatus
				val lastStatus = first as Ref.ObjectRef<BillingStatus?>
				val previousStatus = lastStatus.element
				// The first status is not written, only remembered. Every later one is written,
				// and statuses other than active and not active are stored as "Unknown".
				if (previousStatus != null) {
					val settings = (second as BillingManager).settings
					val editor = (settings.target as NoBackupPreferences).sharedPreferences.edit()
					editor.putString("billing_status", when {
						status == SubscriptionActive -> "SubscriptionActive"
						status == SubscriptionNotActive -> "SubscriptionNotActive"
						else -> "Unknown"
					})
					editor.apply()
				}
				lastStatus.element = status
				// A billing client exists while the status is ExternalConsumeError: it is built
				// once on entry and released on the first status after it.
				if (status is ExternalConsumeError) {
					val billingManager = second as BillingManager
					if (billingManager.client == null) {
						val updatesListener = RouletteStartupCoroutine(24, billingManager)
						val connectionListener = AppLovinCrossConsentAgreement(19)
						val builder = B6.b_2(billingManager.context)
						builder.a = AppLovinCrossConsentAgreement(6)
						builder.c = updatesListener
						val client = builder.a()
						client.g(connectionListener)
						billingManager.client = client
					}
				} else if (previousStatus is ExternalConsumeError) {
					val billingManager = second as BillingManager
					val client = billingManager.client
					client?.c()
					billingManager.client = null
				}
			}

			15 -> {
				val status = (value as BillingStatusState).status
				// A loading status changes nothing. An active one runs the callback, and any other
				// status sets the flag.
				if (status is SubscriptionActive) (first as () -> Any?)()
				else if (status !is BillingStatusLoading) (second as MutableState<Boolean>).value = true
			}

			16 -> {
				val effect = value as UiEffectMarker
				when (effect) {
					is DialogEffect -> (first as MutableState<Any?>).value = effect.message
					is SnackbarEffect -> (second as SnackbarHostState).showSnackbar(effect.message)
					else -> throw NoWhenBranchMatchedException()
				}
			}

			else -> (first as AdUnitController).handle(second as ActionDispatcher, value as LoginHelper)
		}
	}

	val caseIndex: Int
	val first: Any?
	val second: Any?

	constructor(i: Int, first: Any?, second: Any?) {
		this.caseIndex = i
		this.first = first
		this.second = second
	}
}
