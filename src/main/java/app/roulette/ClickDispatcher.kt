/*
 * Routes clicks from many unrelated screens through one listener: the constructor fixes an integer
 * kind and a target object, and each click casts the target to the type that kind expects and runs
 * one action on it. Instances share no state with each other. A kind paired with a target of the
 * wrong type fails with a ClassCastException only when the click happens. Kinds 0 to 22 have their
 * own branches, and any other value falls through to the final branch.
 */
package app.roulette

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.os.Build
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.internal.measurement.X_2
import com.google.android.material.datepicker.k_2
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.regex.Pattern

import ads.admob.BannerFragment
import app.contacts.AolContactsFragment
import app.dialogs.SubmitDialog
import app.gifs.ui.GifViewHolder
import app.navigation.Navigator
import app.notifications.NotificationsFragment
import app.registration.RegistrationService
import app.registration2.ConfirmChannelFragment
import app.registration2.RegistrationPhoneFragment
import app.system.ActivityUtils
import app.textfield.ClearTextIcon
import app.textfield.DropdownIcon
import app.textfield.PasswordToggleIcon
import app.ui2.AdBannerFragment
import app.ui2.MainDrawerActivity
import i.j
import lazy.LazyValue
import premium.BenefitsLauncher

import pl.pellefen.chat.ui.MessagePartView
import pl.pellefen.login.LoginFragment
import pl.pellefen.registration.ui.RegistrationActivity
import pl.pellefen.registration.ui.RegistrationCaptchaView
import pl.pellefen.registration.ui.RegistrationTosDetailsActivity

/**
 * Click listener shared by several screens; [kind] selects the action and
 * [program] is the object the action works on.
 */
class ClickDispatcher(private val kind : Int, private val program : Any?) : View.OnClickListener {
    override fun onClick(view : View) {
        when (kind) {
            0 -> {
                val data = program as RouletteFragment
                // throws when the events handler is missing
                data.getViewModel().startEvents
            }
            1 -> {
                val data = program as OverlayFragment
                val fragmentManager = data.requireActivity().supportFragmentManager
                // Passing a null name with POP_BACK_STACK_INCLUSIVE pops every entry on the stack,
                // not just the top one; the overlay view model is marked hidden only after that.
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val transition = data.overlayViewModel()
                transition.setShown(false)
            }
            2 -> {
                val data = program as MainDrawerActivity
                data.getDrawerLayout().n(data.getDrawerContainer())
            }
            3 -> {
                (program as MessagePartView).onClick(view)
            }
            4 -> {
                val route = program as Activity
                // Does the same thing as kind 16, which does the cast inline.
                Navigator.openFrom(route)
            }
            5 -> {
                val data = program as View
                // Passes null as the second argument, while the banner branch (kind 12) passes 0
                // to the same launcher.
                BenefitsLauncher.start(data.context, null)
            }
            6 -> {
                val fragment = program as LoginFragment
                // Nothing happens while a login is already pending, or when the fragment has no
                // activity or that activity is reported unavailable; otherwise the activity is
                // prepared for a request before the profile is added.
                if (!fragment.loginPending) {
                    val route = fragment.activity as j?
                    if (route != null && !ActivityUtils.isUnavailable(route)) {
                        ActivityUtils.prepareForRequest(route)
                        fragment.addProfile(route, null, null, true)
                    }
                }
            }
            7 -> {
                val data = program as MaxNativeAd
                MaxNativeAdView.b(data, view)
            }
            8 -> {
                (program as k_2).O0()
            }
            9 -> {
                val content = program as ClearTextIcon
                val val0 = content.editText
                // With no edit text attached the click is ignored; clear() empties the existing
                // Editable in place rather than replacing it, and the icon is updated afterwards
                // to match the empty field.
                if (val0 != null) {
                    val0.getText()?.clear()
                    content.updateIcon()
                }
            }
            10 -> {
                (program as DropdownIcon).toggle()
            }
            11 -> {
                val content = program as PasswordToggleIcon
                val val0 = content.editText
                if (val0 != null) {
                    // The cursor position is read before the transformation method changes so it
                    // can be put back afterwards; getSelectionEnd returns -1 when there is no
                    // selection, and the check below skips that case.
                    val selectionEnd = val0.getSelectionEnd()
                    val val1 = content.editText
                    // A PasswordTransformationMethod means the text is masked, so it is removed to
                    // show plain text; any other method, including null, is replaced by the
                    // masking one.
                    if (val1 != null && val1.getTransformationMethod() is PasswordTransformationMethod) {
                        content.editText!!.setTransformationMethod(null)
                    } else {
                        content.editText!!.setTransformationMethod(
                            PasswordTransformationMethod.getInstance()
                        )
                    }
                    if (selectionEnd >= 0) {
                        content.editText!!.setSelection(selectionEnd)
                    }
                    // Runs after the swap so the toggle shows the new masked or plain state.
                    content.updateToggle()
                }
            }
            12 -> {
                val controller = program as BannerFragment
                val data = controller.owner as AdBannerFragment
                // Every close click first logs a close_banner analytics event, whatever the remote
                // config value is.
                val analytics = FirebaseAnalytics.getInstance(data.requireContext().applicationContext)
                val measurement = analytics.a
                measurement.b(X_2(measurement, null, "close_banner", null, false, 2))
                val remoteConfigManager = controller.remoteConfig

                // The remote value picks what the close button does: 1 hides the banner and
                // records the close time, 2 opens the benefits screen instead, and any other value
                // leaves only the logged event.
                when (remoteConfigManager.getInt("banner_close_button_visible")) {
                    1 -> {
                        controller.hideBanner()
                        val bannerCloseStorage = controller.frequencyCap
                        val currentTime = System.currentTimeMillis()
                        val preferences = bannerCloseStorage.getPreferences()
                        // The preferences field works as a cache: the time is written to shared
                        // preferences only when it differs from the cached value, e.g. a cached
                        // 1000 and a current 1500 stores 1500 under banner_close_time, applied
                        // asynchronously.
                        if (preferences.bannerCloseTime != currentTime) {
                            preferences.bannerCloseTime = currentTime
                            val editor = preferences.sharedPreferences.edit()
                            editor.putLong("banner_close_time", currentTime)
                            editor.apply()
                        }
                    }

                    2 -> {
                        // The cast throws unless the fragment's context is a FragmentActivity.
                        val activity = data.context as FragmentActivity
                        BenefitsLauncher.start(activity, 0)
                    }
                }
            }
            13 -> {
                val data = program as SubmitDialog
                // The clicked view is disabled before submit runs so repeated taps cannot submit
                // twice; this branch never enables it again.
                view.setEnabled(false)
                data.submit()
            }
            14 -> {
                val fragment = program as AolContactsFragment
                val search = fragment.getChatSearcher2()
                // the next period back, as the same phrase submitted again (SearchListener)
                if (fragment.checkConnection(fragment.activity) && !search.phrase.isNullOrEmpty()) {
                    // More results load only when the connection check passes and the current
                    // phrase is non-empty; the contacts map comes from the lazily created view
                    // model.
                    search.loadMore((fragment.viewModelLazy.value as app.contacts.InterlocutorsStateFragment).contactsById)
                }
            }
            15 -> {
                (program as AutoCompleteTextView).setText(null)
            }
            16 -> {
                Navigator.openFrom(program as Activity)
            }
            17 -> {
                val button = program as CheckBox
                button.setChecked(!button.isChecked())
            }
            18 -> {
                val route = program as NotificationsFragment
                // On API 33 and above, notifications need the POST_NOTIFICATIONS runtime
                // permission, so it is requested through the launcher; older versions have no such
                // permission, so the app's notification settings page is opened instead, with the
                // package name identifying the app.
                if (Build.VERSION.SDK_INT >= 33) route.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                else {
                    val data = route.requireContext()
                    val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    intent.putExtra("android.provider.extra.APP_PACKAGE", data.getPackageName())
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data.startActivity(intent)
                }
            }
            19 -> {
                val holder = program as GifViewHolder
                val item = holder.callback
                if (item != null) {
                    // The listener is called only when a callback item is set; with a null item
                    // the click does nothing.
                    holder.listener.e(item)
                }
            }
            20 -> {
                val data = program as RegistrationCaptchaView
                val context = data.context
                (RegistrationService.holder.get(context) as RegistrationService).refreshCaptcha()
                data.loadCaptchaImage()
            }
            21 -> {
                val data = program as RegistrationPhoneFragment
                val compile = Pattern.compile("\\s+")
                val prefix = compile.matcher(data.prefixEditText.getText().toString()).replaceAll("")
                val number = compile.matcher(
                    data.phoneNumberEditText.getText().toString().trim()
                ).replaceAll("")
                // Whitespace is removed from both parts and a plus sign is put in front, e.g.
                // prefix "48 " and number " 600 100 200" give "+48600100200".
                val str = "+${prefix}${number}"
                // The OK button is disabled and the activity's progress bar shown before the
                // request starts; this branch never re-enables or hides them.
                data.okButton.setEnabled(false)

                val route = (data.requireActivity() as RegistrationActivity)
                ((route.progressBar as LazyValue).value as View).setVisibility(View.VISIBLE)
                val context = route
                ActivityUtils.prepareForRequest(context)

                val service = RegistrationService.holder.get(context) as RegistrationService
                // The API call runs while holding the service's monitor, so it cannot overlap with
                // other code that locks the same instance.
                synchronized(service) {
                    service.api().a(str)
                }
            }
            22 -> {
                (program as RegistrationTosDetailsActivity).finish()
            }
            else -> {
                // Reached for every kind not matched above, including negative values.
                val fragment = program as ConfirmChannelFragment
                // If the user interacts programmatically or it's a suspicious activity, stop the process
                if (ActivityManager.isUserAMonkey()) {
                    throw IllegalStateException("User is a monkey")
                }
                if (ActivityManager.isRunningInUserTestHarness()) {
                    throw IllegalStateException("Running in user test harness")
                }

                // The progress bar is shown and the done button disabled around the API call, in
                // the same way as the phone branch.
                val route = fragment.requireActivity() as RegistrationActivity
                ((route.progressBar as LazyValue).value as View).visibility = View.VISIBLE
                (RegistrationService.holder.get(route) as RegistrationService).api().e()
                fragment.doneButton.isEnabled = false
            }
        }
    }
}
