/*
 * Compound view that shows a captcha image, a text field for the user's answer and a refresh
 * button. The image is fetched from the session's flow URI by a Picasso loader that is built once
 * per LoginSession and stored on it, so every view sharing that session reuses it. Both the loader
 * and the flow URI are created under a lock on the session. showError clears the input, asks the
 * session for a new flow URI and then reloads the image.
 */
package pl.pellefen.registration.ui

import android.app.ActivityManager
import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.login3.LoginSession
import app.widget.NoOpTextWatcher
import com.squareup.picasso.LruCache
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import executors.imageExecutor
import im.session.ClientCache
import imaging.ImageTransformation
import pl.pellefen.R
import util.tintFromAttr

class RegistrationCaptchaView(context: Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs, 0) {
    private val captchaEditText by lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.captcha_text) }
    private val captchaImage by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.captcha_image) }
    private val captchaImageLoader = ImageTransformation(1)

    fun getInput(): String {
        return captchaEditText.text.trim().toString()
    }

    fun addTextWatcher(textWatcher: NoOpTextWatcher) {
        captchaEditText.addTextChangedListener(textWatcher)
    }

    fun showError(error: String?) {
        captchaEditText.apply {
            this.error = error
            text = null
            requestFocus()
        }

        (LoginSession.DEFAULT_CONFIG.get(context) as LoginSession).createFlowUri()
        // createFlowUri is called before the reload because loadCaptchaImage only creates a URI
        // when none exists, so without it the same URI would be loaded again.
        loadCaptchaImage()
    }

    fun loadCaptchaImage() {
        val session = (LoginSession.DEFAULT_CONFIG.get(context) as LoginSession)

        val loader = synchronized(session) {
            if (session.imageLoader == null) {
                // Example: with a memoryClass of 256, 256 shl 20 is 268435456 bytes, and a tenth
                // gives an LRU cache of 26843545 bytes.
                val activityManager = session.appContext.applicationContext
                    .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // A tenth of the app's memory class is used for the image cache.
                val memoryCacheSize = (activityManager.memoryClass shl 20) / 10
                val builder = Picasso.Builder(session.appContext)
                // The session interceptor is added to a new client built from the shared one, so
                // image requests go through the session while other users of the shared client are
                // left unchanged.
                val client = ClientCache.get(session.appContext).client.newBuilder()
                    .addInterceptor { chain -> session.intercept(chain) }
                    .build()

                session.imageLoader = builder
                    .downloader(OkHttp3Downloader(client))
                    .memoryCache(LruCache(memoryCacheSize))
                    .executor(imageExecutor)
                    .build()
            }
            // The loader is returned from the locked block, so the code below uses a local
            // reference and never reads the field again.
            checkNotNull(session.imageLoader)
        }

        // A second lock creates the flow URI only when none exists yet, so concurrent loads end up
        // with the same URI.
        val flowUri = synchronized(session) {
            if (session.flowUri == null) {
                session.createFlowUri()
            }
            session.flowUri
        }

        loader.load(flowUri).apply {
            noPlaceholder()

            transform(captchaImageLoader)

            into(captchaImage, null)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<ImageButton>(R.id.captcha_refresh).apply {
            // Refresh reloads the current flow URI; unlike showError it does not request a new
            // one.
            setOnClickListener { loadCaptchaImage() }

            setImageDrawable(
                this@RegistrationCaptchaView.context.tintFromAttr(drawable, R.attr.registrationColorLinksAndButtons)
            )
        }
    }
}
