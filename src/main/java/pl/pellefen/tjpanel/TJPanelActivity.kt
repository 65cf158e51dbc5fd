/*
 * Shows a panel built from intent extras: a message, a single button label, and a click listener
 * that gets the event id, target URL and forceClose flag. The activity finishes at once if it has
 * no intent or no extras. Back presses are swallowed while the panel is shown.
 */
package pl.pellefen.tjpanel

import ui.actions.PanelActionListener
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.addCallback
import pl.pellefen.R
import app.ui2.LoginStateAwareActivity

class TJPanelActivity : LoginStateAwareActivity() {
    override fun onProfileReady(bundle: Bundle?) {
        super.onProfileReady(bundle)
        setContentView(R.layout.fragment_tjpanel)
        // Back presses are consumed without any action
        onBackPressedDispatcher.addCallback(this, true) {
        }
        // The early finish needs the return, so no views are bound after finish.
        val intent = intent
        if (intent == null) {
            finish()
            return
        }
        val extras = intent.extras
        if (extras == null) {
            finish()
            return
        }
        // Missing strings come back null and leave the views blank; a missing eventId reads as 0L
        // and forceClose as false.
        val textMessage = extras.getString("textMessage")
        val buttonText = extras.getString("buttonText")
        val targetUrl = extras.getString("targetUrl")
        val forceClose = extras.getBoolean("forceClose", false)
        val eventId = extras.getLong("eventId")
        val textViewMessage = findViewById<View>(R.id.textViewMessage) as TextView
        textViewMessage.text = textMessage
        val buttonView = findViewById<View>(R.id.buttonView) as Button
        buttonView.text = buttonText
        buttonView.setOnClickListener(
            PanelActionListener(
                this,
                eventId,
                targetUrl,
                forceClose
            )
        )
    }

    companion object { const val DEFAULT_VALUE = 0 }
}
