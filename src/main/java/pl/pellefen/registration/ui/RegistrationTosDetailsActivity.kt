/*
 * Shows a terms-of-service text read from an app asset whose name arrives in the EXTRA_FILE intent
 * extra. onCreate inflates the layout and wires the close button, then starts a coroutine in
 * lifecycleScope. In that coroutine loadFileText reads the asset on the IO dispatcher, and back on
 * the main thread the text is set and the progress bar hidden.
 */
package pl.pellefen.registration.ui

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.pellefen.R

class RegistrationTosDetailsActivity : BaseActivity() {
    companion object {
        const val EXTRA_FILE = "fileName"

        internal suspend fun RegistrationTosDetailsActivity.loadFileText(): String {
            val tosFile = intent.getStringExtra(EXTRA_FILE)!!
            val text = withContext(Dispatchers.IO) {
                assets.open(tosFile).bufferedReader().use { it.readText() }
            }

            // HideReturnsTransformationMethod replaces each carriage return with an invisible
            // character, so carriage returns in the asset are not displayed.
            return HideReturnsTransformationMethod.getInstance().getTransformation(text, null).toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_registration_tos_details)

        val progressBar = findViewById<ViewGroup>(R.id.registration_progress)
        val text = findViewById<TextView>(R.id.registration_tos_text)

        findViewById<Button>(R.id.registration_tos_close).setOnClickListener {
            finish()
        }

        lifecycleScope.launch {
            text.text = loadFileText()
            progressBar.visibility = View.GONE
        }
    }
}
