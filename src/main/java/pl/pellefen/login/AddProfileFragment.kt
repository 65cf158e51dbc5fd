/*
 * Drives the add-profile login screen: it binds the login and password fields, a save-password box
 * and three buttons from the layout. It pre-fills or locks the login from the host activity's
 * intent, and validates input before launching LoginProgressActivity for a result. That result
 * comes back through d0, which either finishes the host with RESULT_OK or maps a LoginResult's
 * status and failure reason to an error dialog. The views are lateinit fields assigned in i0, so
 * v0, onClick, onEditorAction and attemptLogin expect i0 to have run first.
 */
package pl.pellefen.login

import Cb.t_2
import N5.b_2
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import fragments.BaseFragment
import app.session.LoginResult
import com.google.android.material.textfield.TextInputLayout
import dialogs.MessageDialogFragment
import app.login2.SslIssueDialog
import o2.k_2
import pl.pellefen.R
import pl.pellefen.registration.ui.RegistrationActivity
import ui.DialogHelper

/**
 * Acts as its own click listener for the three buttons and as the password field's editor-action
 * listener, so both routes can end in attemptLogin.
 */
class AddProfileFragment : BaseFragment(R.layout.login_fragment_add_profile), View.OnClickListener,
    TextView.OnEditorActionListener {
    lateinit var loginLayout: TextInputLayout
    lateinit var loginEditText: EditText

    lateinit var passwordLayout: TextInputLayout
    lateinit var passwordEditText: EditText

    lateinit var savePasswordCheckBox: CheckBox
    lateinit var forgottenPasswordButton: Button
    lateinit var newAccountButton: Button
    lateinit var loginButton: Button

    /**
     * Inflates without attaching to the container and caches each view; the !! on getEditText
     * means each TextInputLayout must wrap an EditText, or a NullPointerException is thrown.
     */
    override fun i0(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.login_fragment_add_profile, container, false)
        loginLayout = v.findViewById(R.id.loginInputLayout) as TextInputLayout
        loginEditText = loginLayout.getEditText()!!
        passwordLayout = v.findViewById(R.id.passwordInputLayout) as TextInputLayout
        passwordEditText = passwordLayout.getEditText()!!
        savePasswordCheckBox =
            v.findViewById(R.id.savePasswordCheckBox) as CheckBox
        forgottenPasswordButton = v.findViewById(R.id.forgottenPasswordButton) as Button
        newAccountButton = v.findViewById(R.id.newAccountButton) as Button
        loginButton = v.findViewById(R.id.loginButton) as Button
        return v
    }

    override fun v0(view: View, savedInstanceState: Bundle?) {
        // Only the login field has suggestions turned off here; the password field keeps its input
        // type from the layout.
        loginEditText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        passwordEditText.setOnEditorActionListener(this)
        forgottenPasswordButton.setOnClickListener(this)
        newAccountButton.setOnClickListener(this)
        loginButton.setOnClickListener(this)

        val intent: Intent = A0().getIntent()
        // displayName is preferred; when it is null or empty, l is used, e.g. an empty displayName
        // and l set to "abc" give "abc".
        var login: String? = intent.getStringExtra("displayName")
        if (login.isNullOrEmpty()) {
            login = intent.getStringExtra("l")
        }
        // A known login changes the hint and disables the field; this runs on every view creation,
        // so the field stays locked after recreation.
        if (!login.isNullOrEmpty()) {
            loginLayout.setHint(getString(R.string.login_account_login))
            loginEditText.setEnabled(false)
        }

        // The text and checkbox are set from the intent only on a fresh start, so recreation does
        // not reset them from the intent.
        if (savedInstanceState == null) {
            if (!login.isNullOrEmpty()) {
                loginEditText.setText(login)
                passwordLayout.requestFocus()
            }
            val saveP: Boolean = intent.getBooleanExtra("saveP", false)
            savePasswordCheckBox.setChecked(saveP)
        }
    }

    /**
     * requestCode is not checked. RESULT_OK finishes the host with OK, code 1 carries a
     * LoginResult, and any other code, such as a cancel, is ignored.
     */
    override fun d0(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode != 1) {
                return
            }
            // With result code 1, both data and its checkResult extra must be present; a null in
            // either throws NullPointerException.
            val checkResult = data!!.getParcelableExtra<LoginResult>("checkResult")!!
            val type = checkResult.checkStatus
            val fm = parentFragmentManager
            val errorCode: Int = checkResult.loginFailedReason
            // Branches on the enum's position, not its name; ordinal 0 or any ordinal above 4
            // reaches the else and throws IllegalArgumentException.
            when (type.ordinal) {
                1 -> {
                    // Reason 1 is shown through ErrorDialogFragment, tagged with its simple class
                    // name, instead of the generic error dialog.
                    if (errorCode == 1) {
                        ErrorDialogFragment().show(
                            fm,
                            ErrorDialogFragment::class.java.simpleName
                        )
                        return
                    }
                    val msg: String
                    val context: Context = requireContext()
                    // Picks the message by reason; an unlisted reason such as 7 falls to
                    // login_unknown_error formatted with that number.
                    msg = when (errorCode) {
                        -1 -> context.getString(2131886863)
                        1 -> context.getString(R.string.registration_connection_error)
                        3 -> context.getString(2131886109)
                        5 -> context.getString(2131886110)
                        else -> context.getString(R.string.login_unknown_error, errorCode)
                    }
                    DialogHelper.showError(fm, msg)
                }
                2 -> {
                    // With sslException set, SslIssueDialog opens with sslIssue true; otherwise
                    // the no-internet message goes into a MessageDialogFragment.
                    if (checkResult.sslException) {
                        val fragment = SslIssueDialog()
                        val args = Bundle()
                        args.putBoolean("sslIssue", true)
                        fragment.setArguments(args)
                        fragment.show(fm, fragment.getDialogTag())
                    } else {
                        val msg: String = getString(R.string.registration_no_internet_connection)
                        val fragment = MessageDialogFragment()
                        val args = Bundle()
                        args.putString("title", null)
                        args.putString("message", msg)
                        fragment.setArguments(args)
                        fragment.show(fm, MessageDialogFragment::class.java.simpleName)
                    }
                }
                // Statuses 3 and 4 build the same MessageDialogFragment bundle as the non-SSL case
                // of status 2, with a null title, and differ only in the message string.
                3 -> {
                    val msg: String = getString(R.string.login_connection_could_not_connect)
                    val fragment = MessageDialogFragment()
                    val args = Bundle()
                    args.putString("title", null)
                    args.putString("message", msg)
                    fragment.setArguments(args)
                    fragment.show(fm, MessageDialogFragment::class.java.simpleName)
                }
                4 -> {
                    val msg: String = getString(R.string.login_connection_error)
                    val fragment = MessageDialogFragment()
                    val args = Bundle()
                    args.putString("title", null)
                    args.putString("message", msg)
                    fragment.setArguments(args)
                    fragment.show(fm, MessageDialogFragment::class.java.simpleName)
                }
                else -> throw IllegalArgumentException("Unsupported check type: $type")
            }
        } else {
            val activity = A0()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the Done action starts a login and returns true; any other action returns false and
        // is not consumed.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            attemptLogin()
            return true
        }
        return false
    }

    override fun onClick(v: View) {
        // Buttons are matched by identity against the cached fields; any other view is ignored.
        if (v === forgottenPasswordButton) {
            startActivity(Intent(L(), RemindPasswordActivity::class.java))
        } else if (v === newAccountButton) {
            // Either check throws into its own catch, so a monkey run or a user test harness gets
            // the irc_bots_dont_get_registered toast and no registration screen.
            try {
                if (ActivityManager.isUserAMonkey()) {
                    throw IllegalStateException("User is a monkey")
                }
                if (ActivityManager.isRunningInUserTestHarness()) {
                    throw IllegalStateException("Running in user test harness")
                }
            } catch (e: IllegalStateException) {
                Toast.makeText(requireContext(), R.string.irc_bots_dont_get_registered, Toast.LENGTH_LONG)
                    .show()
                return
            }
            // Registration starts only while DialogHelper.isOffline reports false for the host.
            if (!DialogHelper.isOffline(A0())) {
                startActivity(Intent(L(), RegistrationActivity::class.java))
            }
        } else if (v === loginButton) {
            attemptLogin()
        }
    }

    /**
     * Hides the keyboard before the offline check, so the keyboard is dismissed even when no login
     * is attempted.
     */
    fun attemptLogin() {
        val activity = A0()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(loginButton.getWindowToken(), 0)
        if (DialogHelper.isOffline(activity)) {
            return
        }
        val intent: Intent = activity.getIntent()
        // A non-empty l extra replaces the typed text; the typed login is trimmed, but the
        // password is taken as typed, spaces included.
        val extra: String? = intent.getStringExtra("l")
        val login = if (!extra.isNullOrEmpty()) {
            extra
        } else {
            loginEditText.getText().toString().trim()
        }
        val password = passwordEditText.getText().toString()
        val savePassword = savePasswordCheckBox.isChecked()
        // Both fields are checked before stopping, so each empty field shows its own error at once
        // and a filled field has any earlier error cleared.
        var cancel = false
        if (login.isEmpty()) {
            loginLayout.setError(getString(R.string.login_no_login_error))
            cancel = true
        } else {
            loginLayout.setError(null)
        }
        if (password.isEmpty()) {
            passwordLayout.setError(getString(R.string.login_no_password_error))
            cancel = true
        } else {
            passwordLayout.setError(null)
        }

        if (!cancel) {
            // The intent must carry callerActivity as a ComponentName; a missing extra throws
            // NullPointerException and another Parcelable type throws ClassCastException.
            val callerActivity = intent.getParcelableExtra<Parcelable>("callerActivity")!! as ComponentName
            // These restate the emptiness checks above, which both passed when cancel is false, so
            // they cannot fail here.
            require(login.length > 0)
            require(password.length > 0)
            val intent2 = Intent(activity, LoginProgressActivity::class.java)
            intent2.putExtra("callerActivity", callerActivity)
            intent2.putExtra("l", login)
            intent2.putExtra("p", password)
            intent2.putExtra("saveP", savePassword)
            // Request code 0 is sent, but d0 reads only the result code and data, not the request
            // code.
            startActivityForResult(intent2, 0)
        }
    }

    /**
     * Shown by d0 for reason 1; M0 builds it from the host activity with
     * registration_connection_error and registration_submit passed with null, sets k to
     * login_contact_support_error and sets l to a t_2 built from 2, the activity and this
     * fragment.
     */
    class ErrorDialogFragment : k_2() {
        override fun M0(savedInstanceState: Bundle?): Dialog {
            val activity = A0()
            val builder = b_2(activity)
            builder.n(R.string.registration_connection_error)
            builder.q(
                R.string.registration_submit,
                null
            )
            val alertDialog =
                builder.c as i.e_2
            alertDialog.k =
                alertDialog.a.getText(R.string.login_contact_support_error)
            alertDialog.l = t_2(
                2,
                activity,
                this
            )
            return builder.c()
        }
    }
}
