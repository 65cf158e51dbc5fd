/*
 * Edits a profile during registration: name, city, birth date, gender and avatar. Views are looked
 * up on every access through ViewLookup, while the LoginSession and DateFormat are resolved once,
 * lazily. onViewCreated wires listeners, seeds the city adapter and fills the fields through
 * populateFields. Text edits and FormChangedEvent recompute isFormValid to toggle the save button,
 * and saveProfile passes the collected values to the session state. EventBus events arrive only
 * between onStart and onStop, and every read of contactSource takes that object's monitor.
 */
package app.registration2

import android.app.ActivityManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import app.contacts5.ChatProvider
import app.contacts5.LoadState
import de.greenrobot.event.EventBus
import fragments.BaseFragment
import app.image.DrawableUtils
import app.images.ImageLoader
import avatars.ImageLoadListener
import app.login3.Gender
import app.login3.LoginSession
import app.braledex.ui.ConfigurableTextWatcher
import app.result.DataLoadedEvent
import app.result.FormChangedEvent
import app.result.StatusEvent
import app.roulette.RadioChangeListener
import app.support.ActionNames
import app.util2.AppUtils
import pl.pellefen.avatars.AvatarUriCallback
import java.io.File
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import kotlin.LazyThreadSafetyMode
import pl.pellefen.R

class ProfileEditFragment : BaseFragment(), AvatarUriCallback {
    /**
     * Each view is resolved on every access by ViewLookup with its own index, so it always
     * belongs to the current view hierarchy.
     */
    val birthView: TextView
        get() = ViewLookup(this, 2).get() as TextView

    /**
     * Set by populateFields and onAvatarUri and read by loadAvatar and saveProfile; null means no
     * avatar to load.
     */
    @Volatile
    var avatarUri: Uri? = null

    /**
     * Birth date in epoch milliseconds; populateFields sets it, and saveProfile sends it
     * unchanged.
     */
    @JvmField var birthDateMillis: Long = 0

    val cityView: AutoCompleteTextView
        get() = ViewLookup(this, 5).get() as AutoCompleteTextView

    val nameView: EditText
        get() = ViewLookup(this, 7).get() as EditText

    val saveButton: Button
        get() = ViewLookup(this, 3).get() as Button

    /**
     * Cached after first access; LazyThreadSafetyMode.NONE does no locking, so the first access
     * must not race between threads.
     */
    val profileModel: LoginSession by lazy(LazyThreadSafetyMode.NONE) {
        ViewLookup(this, 1).get() as LoginSession
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: ViewGroup

    val dateFormat: DateFormat by lazy(LazyThreadSafetyMode.NONE) {
        ViewLookup(this, 0).get() as DateFormat
    }

    private val genderGroup: RadioGroup
        get() = ViewLookup(this, 6).get() as RadioGroup

    private val avatarView: ImageView
        get() = ViewLookup(this, 4).get() as ImageView

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Results are not inspected. Any result resets a LOADED contactSource to IDLE so the load
        // below fetches again. Check and reset share one lock, so no state change slips between
        // them.
        val session = profileModel
        synchronized(session.contactSource) {
            if (session.contactSource.state == LoadState.LOADED) {
                session.contactSource.state = LoadState.IDLE
            }
        }
        session.contactSource.load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = inflater.inflate(R.layout.gender_fragment, container, false)
        rootView = layout as ViewGroup
        return layout
    }

    override fun onStart() {
        super.onStart()
        // Registration must stay paired with the unregister in onStop; the onEventMainThread
        // handlers touch views and run only while started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    fun onEventMainThread(event: StatusEvent) {
        // no-op
    }

    fun onEventMainThread(event: FormChangedEvent) {
        saveButton.isEnabled = isFormValid()
    }

    /**
     * Reloads every field from the session, overwriting anything the user has typed.
     */
    fun onEventMainThread(event: DataLoadedEvent) {
        populateFields()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // One listener class serves all three clicks, told apart by index: 0 birth date, 1 save, 2
        // avatar.
        birthView.setOnClickListener(ProfileEditClickListener(this, 0))
        saveButton.setOnClickListener(ProfileEditClickListener(this, 1))
        // The !! throws if the drawable cannot be resolved.
        val defaultAvatar = ActionNames.getDrawable(view.context, R.drawable.gg)!!
        val tinted = DrawableUtils.tintFromAttr(view.context, defaultAvatar, R.attr.avatarColor)
        avatarView.setImageDrawable(tinted)
        avatarView.setOnClickListener(ProfileEditClickListener(this, 2))
        // Built on a mutable ArrayList so the addAll below can append to it.
        val adapter = ArrayAdapter(
            cityView.context,
            android.R.layout.simple_dropdown_item_1line,
            ArrayList<String>()
        )
        // Unchecked cast: only the collection is cast at runtime, not its elements.
        adapter.addAll(profileModel.storage.sessions as Collection<String>)
        cityView.setAdapter(adapter)
        genderGroup.setOnCheckedChangeListener(RadioChangeListener(this, 1))
        nameView.addTextChangedListener(ConfigurableTextWatcher(3, this))
        // NameWatcher is attached before the setText below, so the prefill itself fires
        // afterTextChanged and starts a suggestion load.
        cityView.addTextChangedListener(NameWatcher(this, cityView))
        saveButton.isEnabled = isFormValid()
        val clientId = profileModel.clientId
        // Prefill rule: a non-empty clientId wins; null or "" falls back to the ChatProvider's
        // city.
        val prefill = if (clientId.isNullOrEmpty()) {
            (profileModel.workerHolder.whenEmpty as ChatProvider).city
        } else {
            clientId
        }
        cityView.setText(prefill)
        populateFields()
    }

    override fun onAvatarUri(avatarUri: Uri) {
        val session = (LoginSession.DEFAULT_CONFIG.get(requireContext()) as LoginSession)
        val previous = synchronized(session.contactSource) {
            session.contactSource.photoUri
        }
        val existing = this.avatarUri
        // The old local avatar file is deleted only when it differs from the contact source's
        // photo, so the contact photo file is kept; if existing equals photoUri, nothing is
        // deleted.
        if (existing != null && existing != previous) {
            // The !! throws for a URI without a path.
            val file = File(existing.path!!)
            if (file.exists()) {
                file.delete()
            }
        }
        this.avatarUri = avatarUri
        // Stored on the session too, so populateFields later prefers it over the contact photo.
        profileModel.redirectUri = avatarUri
        loadAvatar()
    }

    fun loadAvatar() {
        // With no URI it returns without a request, leaving the current drawable (at first the
        // tinted default) in place.
        val uri = avatarUri ?: return
        val manager = ImageLoader.getInstance().get(requireContext())
        val request = manager.loader.load(uri)
        request.g(ImageLoadListener(0))
        request.into(avatarView, null)
    }

    fun populateFields() {
        val name = profileModel.sessionId
        nameView.setText(
            if (!name.isNullOrEmpty()) {
                name
            } else {
                synchronized(profileModel.contactSource) { profileModel.contactSource.displayName }
            }
        )
        var saved = profileModel.lastSyncTime
        // Zero or negative means unset; the default is now minus 18 calendar years, keeping the
        // same month and day.
        if (saved <= 0) {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar.add(Calendar.YEAR, -18)
            saved = calendar.timeInMillis
        }
        birthDateMillis = saved
        birthView.text = dateFormat.format(Date(birthDateMillis))
        genderGroup.check(
            when (profileModel.cachedResult) {
                Gender.MALE -> R.id.genderMaleRadio
                Gender.FEMALE -> R.id.genderFemaleRadio
                else -> -1
            }
        )
        var photo = profileModel.redirectUri
        // Uri.EMPTY is treated like null, so either one falls back to the contact photo.
        if (photo == null || photo == Uri.EMPTY) {
            synchronized(profileModel.contactSource) { photo = profileModel.contactSource.photoUri }
        }
        avatarUri = photo
        loadAvatar()
    }

    fun saveProfile() {
        // Throws IllegalStateException under a monkey or a user test harness before anything is
        // read or saved.
        if (ActivityManager.isUserAMonkey()) {
            throw IllegalStateException("User is a monkey")
        }
        if (ActivityManager.isRunningInUserTestHarness()) {
            throw IllegalStateException("Running in user test harness")
        }
        val activity = requireActivity()
        AppUtils.hideKeyboard(activity)
        val name = ActionNames.normalize(nameView.text.toString())
        val city = ActionNames.normalize(cityView.text.toString())
        // Gender is null when no radio button is checked.
        val gender = when (genderGroup.checkedRadioButtonId) {
            R.id.genderMaleRadio -> Gender.MALE
            R.id.genderFemaleRadio -> Gender.FEMALE
            else -> null
        }
        val storage = profileModel.counter
        val session = (LoginSession.DEFAULT_CONFIG.get(activity) as LoginSession)
        val birthStamp = birthDateMillis
        val photo = avatarUri
        // All values are read before the lock is taken, so only the updateProfile call runs under
        // the session monitor.
        synchronized(session) {
            session.state.updateProfile(name, city, birthStamp, gender, photo, storage)
        }
        // Stays disabled until a text change or FormChangedEvent recomputes isFormValid.
        saveButton.isEnabled = false
    }

    fun isFormValid(): Boolean {
        val fields = profileModel.persistentFields
        // Valid only when profileCreated is true, name and city are non-blank (whitespace alone
        // counts as blank) and a gender button is checked.
        return fields.profileCreated && !nameView.text.isBlank() &&
            !cityView.text.isBlank() &&
            when (genderGroup.checkedRadioButtonId) {
                R.id.genderMaleRadio -> Gender.MALE
                R.id.genderFemaleRadio -> Gender.FEMALE
                else -> null
            } != null
    }
}
