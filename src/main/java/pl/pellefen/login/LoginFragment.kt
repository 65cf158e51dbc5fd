/*
 * Shows the saved login profiles and lets the user add a profile, delete one, or clear its saved
 * password. onCreateView reads every profile row from the profiles content provider into Profile
 * objects and preloads their avatars. It then picks one of three layouts based on how many
 * profiles there are. The fragment listens on the default EventBus for ActiveProfileChangedEvent
 * and, when a login is pending, refreshes billing and starts the caller activity in a new task.
 * The two nested dialogs find this fragment under R.id.content and edit both the stored data and
 * the adapter's in-memory item list.
 */
package pl.pellefen.login

import de.greenrobot.event.EventBus
import T1.J_2
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import android.widget.ViewSwitcher
import androidx.core.app.TaskStackBuilder
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingComponent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import profile.AppDatabase
import events.ActiveProfileChangedEvent
import fragments.BaseFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import o2.k_2
import pl.pellefen.R
import pl.pellefen.contactslist.ContactListActivity
import pl.pellefen.preferences.AppPreferences
import app.login2.InsetsPaddingListener
import app.login2.LoginItemAdapter
import app.login2.Profile
import app.login2.ProfileAdapterListener
import app.login2.ProfileViewHolder
import app.profiles.ProfilesContract
import ui.MultiDispatchListener
import util.CursorUtils

/**
 * Owns the profile list through profileAdapter, even when the grid is not shown, so the dialogs
 * and showEmptyState work on the same list in every layout.
 */
class LoginFragment : BaseFragment(), ProfileAdapterListener {

    lateinit var recyclerView: RecyclerView
    lateinit var appBarLayout: AppBarLayout
    lateinit var viewSwitcher: ViewSwitcher
    lateinit var singleProfileView: View
    lateinit var profileAdapter: LoginItemAdapter
    /**
     * Starts false and gates onEventMainThread, which does nothing while this is false.
     */
    var loginPending = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.login_fragment, container, false)
        val activity = A0()

        val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        // Avatar edge is a quarter of the shorter screen side; a 1080x1920 display gives 1080 / 4
        // = 270 px, in either orientation.
        val avatarSize = Math.min(size.x, size.y) / 4

        val profiles = ArrayList<Profile>()
        val context = A0()
        // Lazily creates the shared database instance.
        if (AppDatabase.instance == null) {
            // The second null check runs inside the lock because another thread may have created
            // the instance between the outer check and taking the lock.
            synchronized(AppDatabase::class.java) {
                if (AppDatabase.instance == null) {
                    AppDatabase.instance = AppDatabase(context)
                }
            }
        }
        val database = AppDatabase.instance!!
        // Passing null for projection, selection and sort order asks the provider for all columns
        // of all profile rows, in its default order.
        val cursor = (database.multiHolder.target as ContentResolver).query(
            ProfilesContract.CONTENT_URI,
            null,
            null,
            null,
            null
        )
        // use closes the wrapped cursor even if a column lookup or read throws;
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing.
        CursorUtils.wrap(cursor).use { wrapper ->
            val idIndex = wrapper.getColumnIndexOrThrow("_id")
            val nameIndex = wrapper.getColumnIndexOrThrow("name")
            val ggNumberIndex = wrapper.getColumnIndexOrThrow("gg_number")
            val avatarVersionIndex = wrapper.getColumnIndexOrThrow("avatar_version")
            val savePasswordIndex = wrapper.getColumnIndexOrThrow("save_password")
            while (wrapper.moveToNext()) {
                val id = wrapper.getLong(idIndex)
                val name: String = wrapper.getString(nameIndex)
                val ggNumber = wrapper.getString(ggNumberIndex)
                val avatarVersion = wrapper.getLong(avatarVersionIndex)
                // The flag is stored as an integer; only the value 1 means true, and 0 or any
                // other value means false.
                val savePassword = wrapper.getInt(savePasswordIndex) == 1
                // A null gg_number makes the non-null assertion throw, which aborts view creation.
                val profile = Profile(id, avatarVersion, name, ggNumber!!, savePassword)
                profile.loadAvatar(context, avatarSize).preload()
                profiles += profile
            }
        }

        J_2.l(view, MultiDispatchListener(4))

        appBarLayout = view.findViewById(R.id.app_bar_layout)
        val collapsingToolbarLayout: CollapsingToolbarLayout = view.findViewById(R.id.collapsing_toolbar)
        collapsingToolbarLayout.setExpandedTitleColor(
            activity.getColor(android.R.color.transparent)
        )

        view.findViewById<FloatingActionButton>(R.id.add_profile).setOnClickListener {
            addProfile(A0(), null, null, false)
        }

        val addAccountBtn = view.findViewById<View>(R.id.add_account_btn)
        // The visibility comes from a boolean resource, so it can differ per resource
        // configuration.
        addAccountBtn.visibility = if (resources.getBoolean(R.bool.show_add_account)) View.VISIBLE else View.GONE

        recyclerView = view.findViewById(R.id.recycler_view)
        // The layout's own bottom padding is read before the listener is attached and passed to
        // it.
        val paddingBottom = recyclerView.paddingBottom
        J_2.l(recyclerView, InsetsPaddingListener(paddingBottom, 0))

        viewSwitcher = view.findViewById(R.id.view_switcher)
        singleProfileView = view.findViewById(R.id.single_profile_view)

        profileAdapter = LoginItemAdapter(profiles, avatarSize, this)
        // With 0 profiles, the switcher shows child 1 (empty state). With 1 profile, it shows
        // child 0, bound directly to the single profile. With 2 or more, the grid adapter is used.
        when (profiles.size) {
            0 -> showEmptyState()
            1 -> {
                recyclerView.visibility = View.GONE
                viewSwitcher.visibility = View.VISIBLE
                viewSwitcher.displayedChild = 0
                appBarLayout.e(true, true, true)
                val holder = ProfileViewHolder(singleProfileView, avatarSize, this)
                holder.bind(profiles[0])
            }
            else -> {
                recyclerView.setHasFixedSize(true)
                // The column count is an integer resource, so it can vary by screen configuration.
                val columns = resources.getInteger(R.integer.profile_column_count)
                recyclerView.layoutManager = GridLayoutManager(columns)
                recyclerView.adapter = profileAdapter
            }
        }

        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregister in onDestroy, so events are delivered for
        // the fragment's whole lifetime, even while its view is gone.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        E = true
        EventBus.getDefault().unregister(this)
    }

    fun addProfile(
        activity: i.j,
        displayName: String?,
        login: String?,
        savePassword: Boolean
    ) {
        // A caller component passed to the hosting activity is forwarded. Without one,
        // ContactListActivity is used.
        val callerActivity = activity.intent.getParcelableExtra<ComponentName>("callerActivity")
        val activityComponentName = callerActivity ?: ComponentName(activity, ContactListActivity::class.java)
        val intent = Intent(activity, AddProfileActivity::class.java)
        intent.putExtra("callerActivity", activityComponentName)
        intent.putExtra("displayName", displayName)
        intent.putExtra("l", login)
        intent.putExtra("saveP", savePassword)
        // Request code 0 is not checked in onActivityResult; only the result code matters.
        startActivityForResult(intent, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            // Any RESULT_OK closes the host via finish(); other result codes leave the screen as
            // it is.
            Activity.RESULT_OK -> A0().finish()
        }
    }

    fun showEmptyState() {
        recyclerView.visibility = View.GONE
        viewSwitcher.visibility = View.VISIBLE
        viewSwitcher.displayedChild = 1
        appBarLayout.e(true, true, true)
    }

    @Suppress("unused")
    fun onEventMainThread(event: ActiveProfileChangedEvent) {
        // Events whose new profile id is 0 or negative are ignored, as is every event while no
        // login is pending.
        if (loginPending && event.newProfileId > 0) {
            val context = requireContext()
            (BillingComponent.factory.get(context) as BillingComponent).manager.refresh()

            val activity = A0()
            val activityComponentName =
                activity.intent.getParcelableExtra<ComponentName>("callerActivity")
                    ?: ComponentName(activity, ContactListActivity::class.java)

            // The target is the caller component from the host's intent, falling back to
            // ContactListActivity, the same rule addProfile uses.
            val intent = Intent().apply { component = activityComponentName }
            // TaskStackBuilder.startActivities starts the single intent with new-task and
            // clear-task flags, so it becomes the root of a fresh task instead of sitting above
            // this screen.
            TaskStackBuilder(activity).apply {
                addNextIntent(intent)
                startActivities()
            }
        }
    }

    /**
     * Confirms deletion of the profile described by the "name", "profileId" and "ggNumber"
     * arguments. Only the OK button has a listener, so onClick runs only when the user confirms.
     */
    class DeleteProfileDialog : k_2(), DialogInterface.OnClickListener {

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // A missing name argument falls back to an empty string in the message.
            val profileName = requireArguments().getString("name", "")
            return N5.b_2(A0()).run {
                (c as i.e_2).f = getString(
                    R.string.profile_delete_message,
                    profileName
                )
                q(R.string.ok, this@DeleteProfileDialog)
                o(R.string.cancel, null)
                c()
            }
        }

        override fun onClick(dialog: DialogInterface, which: Int) {
            val arguments = requireArguments()

            val fragmentManager = A0().supportFragmentManager
            // The cast throws ClassCastException if the fragment under R.id.content is not a
            // LoginFragment.
            val loginFragment = fragmentManager.findFragmentById(R.id.content) as LoginFragment

            val profileId = arguments.getLong("profileId")
            val ggNumber = arguments.getString("ggNumber")!!

            loginFragment.run {
                val context = A0()
                val resolver = context.contentResolver

                // The provider delete runs in a background coroutine; the list below is updated at
                // once, without waiting for it to finish.
                GlobalScope.launch {
                    resolver.delete(ContentUris.withAppendedId(ProfilesContract.CONTENT_URI, profileId), null, null)
                }

                val appPreferences = AppPreferences.holder.get(context) as AppPreferences
                // ggNumber must be numeric, or toInt throws NumberFormatException. If it matches
                // the profile with a confirmed phone, that preference is reset to 0.
                val activeProfileId = ggNumber.toInt()
                if (activeProfileId == appPreferences.profileWithConfirmedPhone) {
                    appPreferences.setProfileWithConfirmedPhone(0)
                }

                // Removes the first item with a matching ggNumber and notifies that position; for
                // items [A, B, C] with B matching, position 1 is removed. The break ends the loop
                // right after the removal.
                var position = 0
                for (profile in profileAdapter.items) {
                    if (profileAdapter.items[position].ggNumber == ggNumber) {
                        profileAdapter.items.removeAt(position)
                        profileAdapter.notifyItemRemoved(position)
                        break
                    }
                    position += 1
                }

                // Deleting the last remaining profile switches to the empty-state layout.
                if (profileAdapter.items.size == 0) {
                    showEmptyState()
                }
            }
        }
    }

    /**
     * Confirms clearing the saved password of the profile given by the "name" and "ggNumber"
     * arguments; as with deletion, only OK triggers onClick.
     */
    class ClearPasswordDialog : k_2(), DialogInterface.OnClickListener {

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val profileName = requireArguments().getString("name", "")
            return N5.b_2(A0()).run {
                (c as i.e_2).f = getString(
                    R.string.clear_password_dialog_message,
                    profileName
                )
                q(R.string.ok, this@ClearPasswordDialog)
                o(R.string.cancel, null)
                c()
            }
        }

        override fun onClick(dialog: DialogInterface, which: Int) {
            val arguments = requireArguments()

            val fragmentManager = A0().supportFragmentManager
            val loginFragment = fragmentManager.findFragmentById(R.id.content) as LoginFragment

            val ggNumber = arguments.getString("ggNumber")!!
            val context = loginFragment.A0()

            // Lazily creates the shared database instance.
            if (AppDatabase.instance == null) {
                synchronized(AppDatabase::class.java) {
                    if (AppDatabase.instance == null) {
                        AppDatabase.instance = AppDatabase(context)
                    }
                }
            }
            val database = AppDatabase.instance!!
            val profileStore = database.multiHolder
            // Passes a null password and a false flag for the profile's number, so the password is
            // cleared in storage on the calling thread.
            profileStore.updatePassword(ggNumber.toInt(), null, false)

            // The first matching in-memory profile gets savePassword set to false, so the list
            // agrees with the stored flag.
            for (profile in loginFragment.profileAdapter.items) {
                if (profile.ggNumber == ggNumber) {
                    profile.savePassword = false
                    break
                }
            }

            // The success toast is shown after the stored update and list change.
            Toast.makeText(context, R.string.clear_password_success, Toast.LENGTH_SHORT).show()
        }
    }
}
