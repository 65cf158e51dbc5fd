/*
 * Hosts the roulette flow inside the main drawer. A single RouletteFragment fills the activity,
 * and each new intent swaps a child fragment inside it, picked by the intent action. Starting is
 * driven by the view model's startEvents. When the view model reports readiness, the activity may
 * first show a one-time location dialog. It then checks the strangers-messaging preference and the
 * test environment, tells the repository to start, and launches a progress-action intent, which
 * onNewIntent maps to RouletteProgressFragment. A permission result with request code 7 also leads
 * to startRoulette once coarse location is granted.
 */
package pl.pellefen.roulette

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import permissions.PermissionHelper
import pl.pellefen.R
import pl.pellefen.preferences.AppPreferences
import app.roulette.ActionClickListener
import app.roulette.CheckDialogClickListener
import app.roulette.RouletteFilterFragment
import app.roulette.RouletteFragment
import app.roulette.RouletteProgressFragment
import app.roulette.RouletteCardFragment
import app.roulette.RouletteIntents
import app.roulette.RouletteViewModel
import app.roulette.StartFragment
import app.ui2.AdBannerFragment
import app.ui2.AlertDialogFragment
import app.ui2.MainDrawerActivity

class RouletteActivity : MainDrawerActivity() {

    /**
     * Built through RouletteViewModel.factory so the view model gets its dependencies and survives
     * configuration changes.
     */
    private val viewModel: RouletteViewModel by viewModels { RouletteViewModel.factory }

    /**
     * Set by createFragmentFromIntent on a fresh launch, or recovered from currentFragment after
     * recreation. onNewIntent reads it, so reaching it before either path runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mainFragment: RouletteFragment
    /**
     * Becomes true after the first checkLocationAndStart call, so the location dialog appears at
     * most once per activity instance. It is a plain field, so a recreated activity starts again
     * with false.
     */
    private var locationDialogShown = false

    public override fun onProfileReady(savedInstanceState: Bundle?) {
        super.onProfileReady(savedInstanceState)
        markDrawerShown()
        if (savedInstanceState != null) {
            // On recreation the existing fragment is taken from currentFragment; the cast throws
            // if that fragment is not a RouletteFragment.
            this.mainFragment = currentFragment as RouletteFragment
        }
        // Each start event launches a coroutine in lifecycleScope, so the pending check is
        // cancelled if the activity is destroyed.
        viewModel.startEvents.observe(this) {
            // Asks the view model whether the roulette may start before checking location
            lifecycleScope.launch {
                if (viewModel.isReadyToStart()) {
                    checkLocationAndStart()
                }
            }
        }
    }

    override fun createFragmentFromIntent(intent: Intent?): AdBannerFragment {
        val rouletteFragment = RouletteFragment()
        this.mainFragment = rouletteFragment
        return rouletteFragment
    }

    override fun getFragmentTag(): String = "RouletteMainFragment"

    fun startRoulette() {
        // The default is true, so a missing preference lets the start go ahead; only an explicit
        // false shows the warning and stops here.
        if (!viewModel.generalPreferences.prefs.getBoolean("messages_from_strangers_preference", true)) {
            val dialog = StrangersWarningDialog()
            dialog.show2(this.supportFragmentManager, dialog.dialogTag)
            return
        }
        // Refuses to start under automated UI testing
        try {
            // The exceptions are thrown only to reach the catch below, which shows the same toast
            // and returns in both cases.
            if (ActivityManager.isUserAMonkey()) {
                throw IllegalStateException("User is a monkey")
            } else if (ActivityManager.isRunningInUserTestHarness()) {
                throw IllegalStateException("Running in user test harness")
            }
        } catch (e: IllegalStateException) {
            Toast.makeText(this, "No monkeys allowed!", Toast.LENGTH_SHORT).show()
            return
        }
        // Reached only after both checks pass; profile!! throws if no profile is loaded.
        viewModel.repository.start(profile!!.number)
        startActivity(RouletteIntents.createIntent(this, RouletteIntents.progressAction))
    }

    fun checkLocationAndStart() {
        // The dialog is shown only when all three hold: not shown before, show_location_dialog is
        // true (default true), and the coarse-location permission is not granted (0 is
        // PERMISSION_GRANTED). For example, a second call with the permission still denied skips
        // the dialog and starts directly.
        if (!locationDialogShown &&
            AppPreferences.getInstance(this).prefs.getBoolean("show_location_dialog", true) &&
            ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0
        ) {
            val dialog = LocationDialog()
            dialog.show2(this.supportFragmentManager, dialog.dialogTag)
        } else {
            startRoulette()
        }
        // Set in both branches, so even a direct start counts as the one allowed showing.
        this.locationDialogShown = true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (!isFinishing) {
            // Stores the new intent so later getIntent calls return it rather than the launch
            // intent.
            setIntent(intent)
            val mainFragment = this.mainFragment
            val fragment: String
            val newFragment: Fragment
            // Each action maps to one child fragment, tagged with its class name.
            if (intent.action == RouletteIntents.progressAction) {
                fragment = RouletteProgressFragment::class.java.getName()
                newFragment = RouletteProgressFragment()
            } else if (intent.action == RouletteIntents.cardAction) {
                fragment = RouletteCardFragment::class.java.getName()
                newFragment = RouletteCardFragment()
            } else if (intent.action == RouletteIntents.searchOptionsAction) {
                fragment = RouletteFilterFragment::class.java.getName()
                newFragment = RouletteFilterFragment()
            } else {
                // Any other action, including a null action, falls back to StartFragment.
                val startFragment = StartFragment()
                val textExtra = RouletteIntents.croutonTextExtra
                val string = intent.getStringExtra(textExtra).orEmpty()
                // The extras are copied into arguments only for non-empty text; missing colors
                // default to 0.
                if (string.length != 0) {
                    val textColorExtra = RouletteIntents.croutonTextColorExtra
                    val textColor = intent.getIntExtra(textColorExtra, 0)
                    val bgColorExtra = RouletteIntents.croutonBgColorExtra
                    val bgColor = intent.getIntExtra(bgColorExtra, 0)
                    val args = Bundle()
                    args.putString(textExtra, string)
                    args.putInt(textColorExtra, textColor)
                    args.putInt(bgColorExtra, bgColor)
                    startFragment.arguments = args
                }
                fragment = StartFragment::class.java.getName()
                newFragment = startFragment
            }
            // Without this extra the replace leaves no back-stack entry, so Back does not return
            // to the previous child fragment.
            val booleanExtra = intent.getBooleanExtra(RouletteIntents.addToBackStackExtra, false)
            // The container belongs to RouletteFragment's layout, so the transaction goes through
            // its child fragment manager rather than the activity's.
            val childFragmentManager = mainFragment.childFragmentManager
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.roulette_fragment_container, newFragment, fragment)
            if (booleanExtra) {
                transaction.addToBackStack(null)
            }
            transaction.commit()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Hides the chatAction menu group on this screen before the superclass prepares the menu.
        menu.setGroupVisible(R.id.chatAction, false)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 7 is handled here, and the start happens only when
        // PermissionHelper.isGranted reports the coarse-location permission as granted.
        if (requestCode == 7 && PermissionHelper.isGranted(this, "android.permission.ACCESS_COARSE_LOCATION", permissions, grantResults, R.string.cant_access_permission_is_needed)) {
            startRoulette()
        }
    }

    /**
     * The positive button is wired to ActionClickListener with 1, and the negative to
     * CheckDialogClickListener, which receives the inflated checkbox view.
     */
    class LocationDialog : AlertDialogFragment() {

        override fun buildDialog() {
            // The checkbox layout is inflated with the existing builder's themed context before
            // the builder is replaced below.
            val themedContext = alertDialogBuilder.context
            val layoutInflater: LayoutInflater = LayoutInflater.from(themedContext)
            val view = layoutInflater.inflate(R.layout.checkbox_layout, null)
            val builder = N5.b_2(requireContext())
            builder.setTitle(R.string.location_koicki)
            builder.setMessage(R.string.dialog_location_message)
            builder.setView(view)
            builder.setPositiveButton(R.string.dialog_ok, ActionClickListener(1, this))
            builder.setNegativeButton(R.string.dialog_cancel, CheckDialogClickListener(view, themedContext, this, 0))
            this.alertDialogBuilder = builder
        }
    }

    /**
     * The positive button is wired to ActionClickListener with 0. The negative button has no
     * listener, so it only dismisses the dialog.
     */
    class StrangersWarningDialog : AlertDialogFragment() {

        override fun buildDialog() {
            val builder = N5.b_2(requireContext())
            builder.setMessage(R.string.roulette_strangers_disabled)
            builder.setPositiveButton(R.string.dialog_ok, ActionClickListener(0, this))
            builder.setNegativeButton(R.string.dialog_cancel, null)
            this.alertDialogBuilder = builder
        }
    }
}
