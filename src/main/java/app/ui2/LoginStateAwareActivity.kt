package app.ui2

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.CallSuper
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.lifecycleScope
import app.common.LogoutTask
import app.concurrent.NamedPriorityThread
import app.lifecycle.ActivityRegistry
import app.log.ErrorLog
import app.session.AccountSessionManager
import de.greenrobot.event.EventBus
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pl.pellefen.R
import pl.pellefen.contactslist.ContactListActivity
import pl.pellefen.login.AddProfileActivity
import pl.pellefen.login.LoginActivity
import profile.AppDatabase
import profile.Profile
import profile.ProfileContext
import profile.ProfileHolder

/**
 * Base activity that requires a valid profile and offers logging out via the options menu.
 */
abstract class LoginStateAwareActivity : BaseThemedActivity, ProfileHolder {

    constructor() : super()

    constructor(layoutId: Int) : super(layoutId)

    @JvmField var profile: Profile? = null
    @JvmField var account: ProfileContext? = null
    /** The logging-out hint while it is shown. */
    @JvmField var consentStore: hints.Hint? = null

    private val lifecycleObserver = EventSubscriber(this)

    @JvmField var database: AppDatabase? = null

    var activityRegistry: ActivityRegistry? = null

    protected open val useSavedState: Boolean = true

    /**
     * Starts true; only resetFlag, launched from onStart, clears it after 100 ms.
     */
    @JvmField internal val loggingOutState = MutableStateFlow(true)
    internal val loggingOutFlag = loggingOutState.asStateFlow()
    /**
     * Placeholder job so onStart and unregisterNetworkCallback can always cancel it.
     */
    @JvmField internal var stateJob: Job = Job()
    @JvmField internal val networkCallback = NetworkCallbackHandler(0, this)
    @JvmField internal var profileJob: Job? = null

    init {
        ActivityListener(0, this)
    }

    /**
     * Starts the logging-out thread, then opens the entry screen.
     */
    fun logout(delete: Boolean) {
        // Logging out runs on its own thread; the entry screen opens without waiting for it.
        val scheduleCoroutineThread = NamedPriorityThread(
            LogoutTask(1, this),
            javaClass.simpleName + ".loggingOutThread",
        )
        scheduleCoroutineThread.start()

        openEntryScreen(delete)
    }

    /**
     * Called at the start of [onCreate], before `super.onCreate`.
     */
    protected open fun onPrepareLayout() {}

    /** The view the screen's content (and the logging-out hint) goes in. */
    open fun getContentViewId(): Int = android.R.id.content

    /**
     * Called from [onCreate] when a valid profile is available.
     */
    protected open fun onProfileReady(savedInstanceState: Bundle?) {
        lifecycleScope.launch(y8.H_2.a) {
            this@LoginStateAwareActivity.scheduleLogout()
        }
    }

    /**
     * Delegates to [BaseThemedActivity.onStart] and registers [lifecycleObserver]
     * with the event bus.
     */
    protected fun startListening() {
        // This is where BaseThemedActivity.onStart runs for this class, so onStart must call this.
        super.onStart()
        EventBus.getDefault().register(lifecycleObserver)
    }

    /**
     * Delegates to [BaseThemedActivity.onStop] and unregisters [lifecycleObserver]
     * from the event bus.
     */
    protected fun stopListening() {
        // This is where BaseThemedActivity.onStop runs for this class, so onStop must call this.
        super.onStop()
        EventBus.getDefault().unregister(lifecycleObserver)
    }

    /**
     * Opens [AddProfileActivity] with the current profile's data when [deleteProfile] is set,
     * otherwise [LoginActivity], and finishes this activity.
     */
    fun openEntryScreen(deleteProfile: Boolean) {
        // The caller is always the contact list, whatever subclass is running.
        val callerActivity = ComponentName(this, ContactListActivity::class.java)
        val intent = if (deleteProfile) {
            // Throws if no profile is loaded, so the deleting path needs a loaded profile.
            val profile = getProfile()
            val dn = profile.displayName
            val l = profile.number.toString()
            val saveP = profile.savePassword
            Intent(this, AddProfileActivity::class.java).apply {
                putExtra("callerActivity", callerActivity)
                putExtra("displayName", dn)
                putExtra("l", l)
                putExtra("saveP", saveP)
            }
        } else {
            Intent(this, LoginActivity::class.java).apply {
                putExtra("callerActivity", callerActivity)
            }
        }

        // Starts the entry screen as a new task, replacing the current one.
        TaskStackBuilder.create(this)
            .addNextIntent(intent)
            .startActivities()
        finish()
    }

    final override fun getProfileContext(): ProfileContext = account!!

    final override fun getProfile(): Profile = profile!!

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, as are the profile fields set below.
        onPrepareLayout()
        val database = AppDatabase.getInstance(this)
        this.database = database
        // A null current state leaves both account and profile null, which leads to the entry
        // screen.
        val context = database.getState().current as ProfileContext?
        account = context
        profile = context?.profile
        super.onCreate(savedInstanceState)

        // Launched even without a valid profile; awaitSessionReady returns at once when none is
        // loaded.
        lifecycleScope.launch(y8.H_2.a) {
            awaitSessionReady(this@LoginStateAwareActivity)
        }

        val profile = profile
        // A missing or invalid profile opens the login screen and skips onProfileReady.
        if (profile != null && profile.isValid()) {
            onProfileReady(savedInstanceState)
            return
        }
        openEntryScreen(false)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        ActivityRegistry.release(this)
    }

    @CallSuper
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.option_menu_log_out) {
            // Logging out from the menu always opens the login screen, never the add-profile
            // screen.
            logout(false)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Restarts the job that clears [loggingOutState] and starts the network callback job.
     */
    @CallSuper
    override fun onStart() {
        startListening()
        lifecycleScope.launch(y8.H_2.a) {
            this@LoginStateAwareActivity.resetFlag()
        }.also { stateJob.cancel(); stateJob = it }.also {
            profileJob = lifecycleScope.launch(F8.d_2.c) {
                this@LoginStateAwareActivity.registerNetworkCallback()
            }
        }
    }

    /**
     * Stops the running jobs and unregisters the network callback in the background.
     */
    @CallSuper
    override fun onStop() {
        stopListening()
        // Uses GlobalScope so the unregistering is not cancelled along with the lifecycle scope.
        GlobalScope.launch {
            this@LoginStateAwareActivity.unregisterNetworkCallback()
        }
    }

    companion object Awaiting {
        const val DEFAULT_FLAGS = 0

        /**
         * Starts the session for the activity's profile, retrying every 5 seconds
         * while the session manager reports an illegal state.
         */
        suspend fun awaitSessionReady(activity: LoginStateAwareActivity) {
            val profile = activity.profile ?: return
            val sessionManager = AccountSessionManager.getInstance(activity)
            var started = false
            // Retries only on IllegalStateException; other exceptions propagate, and cancellation
            // stops the loop at delay.
            while (!started) {
                try {
                    sessionManager.onProfileActivated(profile)
                    started = true
                } catch (e: IllegalStateException) {
                    ErrorLog.report(e)
                    started = false
                }
                if (!started) {
                    delay(5000L)
                }
            }
        }
    }
}
