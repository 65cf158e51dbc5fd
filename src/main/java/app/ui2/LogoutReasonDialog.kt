/*
 * Shows a non-cancelable dialog explaining a logout, with the text chosen by the "reason"
 * argument. Pressing OK asks the host LoginStateAwareActivity to log out.
 */
package app.ui2

import android.content.Context
import android.content.DialogInterface
import pl.pellefen.R

class LogoutReasonDialog : AlertDialogFragment(), DialogInterface.OnClickListener {

    private var reason = 0
    private lateinit var listener: LoginStateAwareActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a LoginStateAwareActivity, or this cast throws.
        listener = activity as LoginStateAwareActivity
    }

    override fun buildDialog() {
        reason = requireArguments().getInt("reason")

        isCancelable = false

        // Reason -1 is shown without the logged-out title.
        if (reason != -1)
            alertDialogBuilder.setTitle(R.string.dialog_logged_out_title)

        val context = requireContext()
        alertDialogBuilder.setMessage(
            when (reason) {
                -1 -> context.getString(R.string.too_many_accounts_error)
                1 -> context.getString(R.string.account_deleted_error)
                3 -> context.getString(R.string.account_disabled_error)
                5 -> context.getString(R.string.account_disabled_temporary_error)
                else -> context.getString(R.string.logged_out_error, reason)
            }
        )

        alertDialogBuilder.setPositiveButton(
            resources.getString(R.string.button_ok),
            this
        )
    }

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // Only reason 1 passes true, so openEntryScreen opens AddProfileActivity with the
        // profile's data; any other reason opens LoginActivity.
        listener.logout(reason == 1)
    }
}
